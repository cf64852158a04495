// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The market endpoints of the buy and sell screens: market/buy (the cart is paid from the market
 * balance; one buy trade per seller joins the market trades of {@link RoutesTrade}, the sellers'
 * skins are reserved by it), market/sell (the user's skins go on sale at a price in cents, or get a
 * new price) and market/onSale (the user's skins on sale, their price as price.steam.manual).
 * Tests put skins on sale with {@link #putOnSale}, read a price with {@link #salePrice}, the buy trades with
 * {@link #buyTrades} and the balance with {@link #marketBalance}.
 */
public final class RoutesMarket {

    /** The user's skins on sale in each store, by asset id. */
    private static final Map<StubStore, Map<String, JsonObject>> ON_SALE = new WeakHashMap<>();

    private static Map<String, JsonObject> onSale(StubStore store) {
        Map<String, JsonObject> skins = ON_SALE.get(store);
        if (skins == null) {
            skins = new LinkedHashMap<>();
            ON_SALE.put(store, skins);
        }
        return skins;
    }

    /** Puts the skin at {@code index} of the user's inventory on sale for {@code cents}. Returns its asset id. */
    public static String putOnSale(StubStore store, int index, int cents) {
        synchronized (store) {
            JsonObject skin = store.inventories.get(StubStore.MY_STEAM_ID).get(index);
            setPrice(store, skin, cents);
            return skin.get("assetid").getAsString();
        }
    }

    /** The price in cents the user asks for a skin on sale, null when it is not on sale. */
    public static Integer salePrice(StubStore store, String assetId) {
        synchronized (store) {
            JsonObject skin = onSale(store).get(assetId);
            return skin == null ? null : skin.getAsJsonObject("price").getAsJsonObject("steam").get("manual").getAsInt();
        }
    }

    /** The market trades in which the user buys (market/buy), oldest first. */
    public static List<JsonObject> buyTrades(StubStore store) {
        synchronized (store) {
            List<JsonObject> trades = new ArrayList<>();
            for (JsonObject trade : RoutesTrade.market(store).trades) {
                if (trade.has("buyer") && StubStore.MY_STEAM_ID.equals(trade.get("buyer").getAsString())) {
                    trades.add(trade.deepCopy());
                }
            }
            return trades;
        }
    }

    /** The user's market balance in dollars. */
    public static double marketBalance(StubStore store) {
        synchronized (store) {
            return RoutesTrade.market(store).balance;
        }
    }

    private static void setPrice(StubStore store, JsonObject inventorySkin, int cents) {
        JsonObject skin = inventorySkin.deepCopy();
        skin.getAsJsonObject("price").getAsJsonObject("steam").addProperty("manual", cents);
        skin.getAsJsonObject("price").addProperty("manual", true);
        skin.addProperty("skinType", "user");
        skin.addProperty("steamId", StubStore.MY_STEAM_ID);
        onSale(store).put(skin.get("assetid").getAsString(), skin);
        sale(store, skin);
    }

    /** The user's open sale of the skin, which market/trades lists as the user's own (type my); made on the first price. */
    private static void sale(StubStore store, JsonObject skin) {
        JsonArray items = new JsonArray();
        items.add(skin.deepCopy());
        for (JsonObject trade : RoutesTrade.market(store).trades) {
            JsonArray sold = trade.getAsJsonArray("items");
            if (StubStore.MY_STEAM_ID.equals(trade.get("seller").getAsString()) && !trade.has("buyer") && sold.size() == 1
                    && skin.get("assetid").equals(sold.get(0).getAsJsonObject().get("assetid"))) {
                trade.add("items", items);
                trade.addProperty("updatedAt", StubStore.now());
                return;
            }
        }
        JsonObject trade = new JsonObject();
        trade.addProperty("_id", store.newId());
        trade.addProperty("type", "user");
        trade.addProperty("status", "new");
        trade.addProperty("seller", StubStore.MY_STEAM_ID);
        trade.add("items", items);
        trade.add("itemsPartner", new JsonArray());
        trade.addProperty("virtual", false);
        trade.addProperty("createdAt", StubStore.now());
        trade.addProperty("updatedAt", StubStore.now());
        RoutesTrade.market(store).trades.add(trade);
    }

    private final StubServer server;
    private final StubStore store;

    RoutesMarket(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on("GET", "market/onSale", c -> {
            synchronized (store) {
                JsonArray skins = new JsonArray();
                for (JsonObject skin : onSale(store).values()) {
                    skins.add(skin.deepCopy());
                }
                return Routes.result(skins);
            }
        });
        server.on("POST", "market/sell", c -> {
            synchronized (store) {
                JsonArray items = c.json.getAsJsonArray("items");
                if (items == null || items.size() == 0) {
                    throw new StubServer.ApiError(400, 1, "items are required");
                }
                List<JsonObject> skins = new ArrayList<>();
                for (JsonElement item : items) {
                    String assetId = item.getAsJsonObject().get("assetid").getAsString();
                    JsonObject skin = store.findSkin(StubStore.MY_STEAM_ID, assetId);
                    if (skin == null) {
                        throw new StubServer.ApiError(400, 1, "item " + assetId + " is not in the inventory of " + StubStore.MY_STEAM_ID);
                    }
                    if (item.getAsJsonObject().get("price").getAsInt() <= 0) {
                        throw new StubServer.ApiError(200, 1, "the price of " + assetId + " must be positive");
                    }
                    skins.add(skin);
                }
                for (int i = 0; i < skins.size(); i++) {
                    setPrice(store, skins.get(i), items.get(i).getAsJsonObject().get("price").getAsInt());
                }
                return Routes.ok();
            }
        });
        server.on("POST", "market/buy", c -> {
            synchronized (store) {
                JsonArray items = c.json.getAsJsonArray("items");
                if (items == null || items.size() == 0) {
                    throw new StubServer.ApiError(400, 1, "items are required");
                }
                RoutesTrade.Market market = RoutesTrade.market(store);
                // The skins by seller, in the order they were asked for.
                Map<String, JsonArray> bySeller = new LinkedHashMap<>();
                int cents = 0;
                for (JsonElement item : items) {
                    String assetId = item.getAsJsonObject().get("assetid").getAsString();
                    JsonObject skin = store.findSkin(null, assetId);
                    if (skin == null || reserved(market, assetId)) {
                        throw new StubServer.ApiError(200, 1, "item " + assetId + " is reserved by another buyer");
                    }
                    String seller = skin.get("userSteamId").getAsString();
                    if (!bySeller.containsKey(seller)) {
                        bySeller.put(seller, new JsonArray());
                    }
                    bySeller.get(seller).add(skin.deepCopy());
                    cents += skin.get("prices_mean").getAsInt();
                }
                double price = cents / 100.0;
                if (market.balance < price) {
                    throw new StubServer.ApiError(200, 2, "the market balance does not cover " + price);
                }
                market.balance = Math.round((market.balance - price) * 100) / 100.0;
                JsonArray trades = new JsonArray();
                for (Map.Entry<String, JsonArray> entry : bySeller.entrySet()) {
                    JsonObject trade = new JsonObject();
                    String id = store.newId();
                    trade.addProperty("_id", id);
                    boolean bot = "bot".equals(entry.getKey());
                    trade.addProperty("type", bot ? "bot" : "user");
                    trade.addProperty("status", "new");
                    trade.addProperty("seller", entry.getKey());
                    trade.addProperty("buyer", StubStore.MY_STEAM_ID);
                    trade.addProperty("tradeUrl", store.user(entry.getKey()).get("tradeUrl").getAsString());
                    trade.addProperty("code", id.substring(id.length() - 6));
                    trade.add("items", new JsonArray());
                    trade.add("itemsPartner", entry.getValue());
                    trade.addProperty("virtual", false);
                    trade.addProperty("createdAt", StubStore.now());
                    trade.addProperty("updatedAt", StubStore.now());
                    market.trades.add(trade);
                    // the transactions screens read a purchase as direction "in" (the skins come in)
                    RoutesTrade.addTransaction(store, StubStore.price(entry.getValue()) / 100.0,
                            bot ? "marketbot" : "marketp2ptrade", "in", id);
                    trades.add(trade.deepCopy());
                }
                return Routes.result(trades);
            }
        });
    }

    /** Whether an open market trade already holds the skin. */
    private static boolean reserved(RoutesTrade.Market market, String assetId) {
        for (JsonObject trade : market.trades) {
            String status = trade.get("status").getAsString();
            if ("done".equals(status) || "close".equals(status)) {
                continue;
            }
            for (String side : new String[]{"items", "itemsPartner"}) {
                for (JsonElement skin : trade.getAsJsonArray(side)) {
                    if (assetId.equals(skin.getAsJsonObject().get("assetid").getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
