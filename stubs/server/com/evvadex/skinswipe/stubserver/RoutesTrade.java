// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The endpoints of the trade part that Routes does not answer: prices/history/{appId}?name= (the
 * Steam market price history of a skin by name). The history is derived from the skin's current
 * price in the store: the last point is today's price, earlier points step back in time. Tests add
 * trades between two users with {@link #addTrade}. The market: market/trades?type=all|my|history,
 * market/trades/{id} (with bot, userItems, botItems), market/trades/{id}/apply, market/balance, market/transactions(/{id}) and market/balance/add?amount= (the
 * payment page); tests set it up with {@link #addMarketTrade}, {@link #setMarketBalance} and
 * {@link #addTransaction}.
 */
public final class RoutesTrade {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /** The market state of each store: its trades, transactions and the user's balance. */
    private static final Map<StubStore, Market> MARKETS = new WeakHashMap<>();

    static final class Market {
        final List<JsonObject> trades = new ArrayList<>();
        final List<JsonObject> transactions = new ArrayList<>();
        double balance;
    }

    static Market market(StubStore store) {
        Market market = MARKETS.get(store);
        if (market == null) {
            market = new Market();
            MARKETS.put(store, market);
        }
        return market;
    }

    /**
     * A market trade in which the user buys from the bot ({@code seller} "bot") or sells to
     * {@code buyer}: the first skin of {@code itemsOwner}'s inventory, in {@code status} (new, wait,
     * sent, done or close). Returns its id.
     */
    public static String addMarketTrade(StubStore store, String status, String seller, String buyer, String itemsOwner) {
        synchronized (store) {
            JsonObject trade = new JsonObject();
            String id = store.newId();
            trade.addProperty("_id", id);
            trade.addProperty("type", "bot".equals(seller) ? "bot" : "user");
            trade.addProperty("status", status);
            trade.addProperty("seller", seller);
            trade.addProperty("buyer", buyer);
            JsonArray items = new JsonArray();
            items.add(store.inventories.get(itemsOwner).get(0).deepCopy());
            trade.add("items", items);
            trade.add("itemsPartner", new JsonArray());
            trade.addProperty("virtual", false);
            trade.addProperty("createdAt", StubStore.now());
            trade.addProperty("updatedAt", StubStore.now());
            market(store).trades.add(trade);
            return id;
        }
    }

    /** Makes a market trade virtual: its skins stay on the market's account (isVirtual) until withdrawn. */
    public static void setVirtual(StubStore store, String tradeId) {
        synchronized (store) {
            JsonObject trade = store.find(market(store).trades, tradeId);
            trade.addProperty("virtual", true);
            for (com.google.gson.JsonElement skin : trade.getAsJsonArray("items")) {
                skin.getAsJsonObject().addProperty("isVirtual", true);
            }
        }
    }

    /** The status of a market trade. */
    public static String marketTradeStatus(StubStore store, String tradeId) {
        synchronized (store) {
            return store.find(market(store).trades, tradeId).get("status").getAsString();
        }
    }

    public static void setMarketBalance(StubStore store, double dollars) {
        synchronized (store) {
            market(store).balance = dollars;
        }
    }

    /** A movement of the market balance of {@code type} (addmoney, marketbot ...), newest first. Returns its id. */
    public static String addTransaction(StubStore store, double amount, String type, String direction) {
        return addTransaction(store, amount, type, direction, null);
    }

    /** The same, for the market trade {@code marketTradeId} (its skins show in the detail). */
    public static String addTransaction(StubStore store, double amount, String type, String direction, String marketTradeId) {
        synchronized (store) {
            JsonObject transaction = new JsonObject();
            transaction.addProperty("_id", store.newId());
            transaction.addProperty("amount", amount);
            JsonObject info = new JsonObject();
            info.addProperty("type", type);
            info.addProperty("direction", direction);
            transaction.add("info", info);
            transaction.addProperty("status", "done");
            transaction.addProperty("createdAt", StubStore.now());
            transaction.addProperty("updatedAt", StubStore.now());
            if (marketTradeId != null) {
                transaction.add("tradeMarket", store.find(market(store).trades, marketTradeId).deepCopy());
            }
            market(store).transactions.add(0, transaction);
            return transaction.get("_id").getAsString();
        }
    }

    private final StubServer server;
    private final StubStore store;

    RoutesTrade(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    /**
     * A new trade from {@code fromSteamId} to {@code toSteamId}: the creator gives the first skin of
     * their inventory and takes the first skin of the partner's, as the server stores a created
     * trade. Returns the trade id.
     */
    public static String addTrade(StubStore store, String fromSteamId, String toSteamId) {
        synchronized (store) {
            JsonObject trade = Routes.newTrade(store, fromSteamId, toSteamId,
                    Collections.singletonList(assetId(store, fromSteamId, 0)),
                    Collections.singletonList(assetId(store, toSteamId, 0)));
            String id = trade.get("_id").getAsString();
            store.trades.add(trade);
            return id;
        }
    }

    /** An open auction of the first skin of {@code steamId}'s inventory. Returns its id. */
    public static String addAuction(StubStore store, String steamId) {
        synchronized (store) {
            JsonArray assets = new JsonArray();
            assets.add(assetId(store, steamId, 0));
            JsonObject auction = Routes.newAuction(store, steamId, assets, null, false);
            store.auctions.add(auction);
            return auction.get("_id").getAsString();
        }
    }

    /** A bet of {@code bettor} on the auction: his first skin for the auction's skins. Returns the bet id. */
    public static String addBet(StubStore store, String auctionId, String bettor) {
        synchronized (store) {
            JsonObject auction = store.find(store.auctions, auctionId);
            List<String> wanted = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement skin : auction.getAsJsonArray("items")) {
                wanted.add(skin.getAsJsonObject().get("assetid").getAsString());
            }
            JsonObject trade = Routes.newTrade(store, bettor, auction.get("steamId").getAsString(),
                    Collections.singletonList(assetId(store, bettor, 0)), wanted);
            store.trades.add(trade);
            Routes.addBet(store, auction, trade);
            return trade.get("_id").getAsString();
        }
    }

    /** The asset id of the skin at {@code index} of a user's inventory. */
    public static String assetId(StubStore store, String steamId, int index) {
        synchronized (store) {
            return store.inventories.get(steamId).get(index).get("assetid").getAsString();
        }
    }

    void register() {
        server.on("GET", "market/trades", c -> {
            synchronized (store) {
                String type = c.required("type");
                JsonArray found = new JsonArray();
                for (JsonObject trade : market(store).trades) {
                    String status = trade.get("status").getAsString();
                    boolean finished = "done".equals(status) || "close".equals(status);
                    boolean mine = StubStore.MY_STEAM_ID.equals(trade.get("seller").getAsString());
                    if ("history".equals(type) ? finished : !finished && (!"my".equals(type) || mine)) {
                        found.add(trade.deepCopy());
                    }
                }
                return Routes.result(found);
            }
        });
        server.on("GET", "market/trades/{tradeId}", c -> {
            synchronized (store) {
                JsonObject trade = store.find(market(store).trades, c.var(0)).deepCopy();
                // The bot's side: what it sells (it is the seller) or what it is paid with.
                boolean botSells = "bot".equals(trade.get("seller").getAsString());
                trade.add("botItems", trade.get(botSells ? "items" : "itemsPartner").deepCopy());
                trade.add("userItems", trade.get(botSells ? "itemsPartner" : "items").deepCopy());
                JsonObject bot = new JsonObject();
                bot.addProperty("_id", "bot");
                bot.addProperty("name", "SkinSwipe Bot");
                bot.addProperty("register", "2016");
                trade.add("bot", bot);
                return Routes.result(trade);
            }
        });
        server.on("POST", "market/trades/{tradeId}/apply", c -> {
            synchronized (store) {
                JsonObject trade = store.find(market(store).trades, c.var(0));
                if (!"sent".equals(trade.get("status").getAsString())) {
                    throw new StubServer.ApiError(200, 1, "no offer to accept yet");
                }
                trade.addProperty("status", "done");
                trade.addProperty("updatedAt", StubStore.now());
                return Routes.ok();
            }
        });
        server.on("GET", "market/balance", c -> {
            synchronized (store) {
                return Routes.result(new com.google.gson.JsonPrimitive(market(store).balance));
            }
        });
        server.on("GET", "market/transactions", c -> {
            synchronized (store) {
                JsonArray list = new JsonArray();
                for (JsonObject transaction : market(store).transactions) {
                    list.add(transaction.deepCopy());
                }
                return Routes.result(list);
            }
        });
        server.on("GET", "market/transactions/{transactionId}", c -> {
            synchronized (store) {
                return Routes.result(store.find(market(store).transactions, c.var(0)).deepCopy());
            }
        });
        server.on("GET", "market/balance/add", c -> {
            int amount = Integer.parseInt(c.required("amount"));
            if (amount <= 0) {
                throw new StubServer.ApiError(200, 1, "the amount must be positive");
            }
            return Routes.result(new com.google.gson.JsonPrimitive(server.url() + "/payments/pay?amount=" + amount));
        });
        server.on("GET", "prices/history/{appId}", c -> {
            synchronized (store) {
                String name = c.required("name");
                Integer price = priceOf(name);
                if (price == null) {
                    throw new StubServer.ApiError(404, 1, "no prices for " + name);
                }
                JsonObject prices = new JsonObject();
                prices.add("week", points(price, 7, DAY));
                prices.add("month", points(price, 30, DAY));
                prices.add("year", points(price, 12, 30 * DAY));
                JsonObject history = new JsonObject();
                history.addProperty("appId", c.var(0));
                history.addProperty("name", name);
                history.add("history", prices);
                return Routes.result(history);
            }
        });
    }

    /** The partner a super trade is addressed to (repository/TradeRepositoryImpl.createSuperTradeWithUrl). */
    static final String ALL_USERS = "all users";

    /**
     * POST trade/v2/createTrade addressed to {@link #ALL_USERS} (Routes hands it here): a super trade of
     * the user offering its own assets for skins of the wanted names, whoever has them. Each wanted
     * name stands for the first skin of another user's inventory with that name.
     */
    static JsonObject createSuperTrade(StubStore store, StubServer.Call c) {
        synchronized (store) {
            JsonArray items = store.skinsByAssetIds(StubStore.MY_STEAM_ID, c.list("myItemsAssetIds"));
            JsonArray wanted = new JsonArray();
            for (String name : c.list("hisItemsNames")) {
                JsonObject skin = skinOfOthersNamed(store, name);
                if (skin == null) {
                    throw new StubServer.ApiError(400, 1, "nobody has a skin named " + name);
                }
                wanted.add(skin.deepCopy());
            }
            if (items.size() == 0 || wanted.size() == 0) {
                throw new StubServer.ApiError(400, 1, "a super trade needs items on both sides");
            }
            // without premium (the app's sheets): 15 coins when giving less than taking, else 10
            store.spend(StubStore.price(items) < StubStore.price(wanted) ? 15 : StubStore.PAID_ACTION_PRICE);
            long now = System.currentTimeMillis();
            JsonObject trade = new JsonObject();
            trade.addProperty("_id", store.newId());
            trade.addProperty("steamId", StubStore.MY_STEAM_ID);
            trade.addProperty("steamIdPartner", ALL_USERS);
            trade.add("user", store.partner(StubStore.MY_STEAM_ID));
            trade.add("items", items);
            trade.add("itemsPartner", wanted);
            trade.addProperty("myAllSkinsPrice", StubStore.price(items));
            trade.addProperty("hisAllSkinsPrice", StubStore.price(wanted));
            trade.addProperty("surcharge", 0);
            trade.addProperty("status", "new");
            trade.addProperty("autoTrade", true);
            trade.addProperty("premium", false);
            trade.addProperty("acceptable", false);
            trade.addProperty("datecteate", StubStore.date(now));
            trade.addProperty("createdMillis", now);
            trade.addProperty("sortMillis", now);
            trade.addProperty("likes", 0);
            store.trades.add(trade);
            return Routes.ok();
        }
    }

    private static JsonObject skinOfOthersNamed(StubStore store, String name) {
        for (Map.Entry<String, List<JsonObject>> inventory : store.inventories.entrySet()) {
            if (StubStore.MY_STEAM_ID.equals(inventory.getKey())) {
                continue;
            }
            for (JsonObject skin : inventory.getValue()) {
                if (name.equals(skin.get("name").getAsString())) {
                    return skin;
                }
            }
        }
        return null;
    }

    /** The price in cents of the first skin with this name in any inventory. */
    private Integer priceOf(String name) {
        for (List<JsonObject> inventory : store.inventories.values()) {
            for (JsonObject skin : inventory) {
                if (name.equals(skin.get("name").getAsString())) {
                    return skin.get("prices_mean").getAsInt();
                }
            }
        }
        return null;
    }

    /** {@code count} points {@code step} apart, oldest first, ending now at {@code cents}. */
    private static JsonArray points(int cents, int count, long step) {
        JsonArray array = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = count - 1; i >= 0; i--) {
            JsonObject point = new JsonObject();
            point.addProperty("date", StubStore.date(now - i * step));
            // Older points are a little lower: 1% per step back.
            point.addProperty("price", (cents - cents * i / 100) / 100f);
            array.add(point);
        }
        return array;
    }
}
