// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.evvadex.skinswipe.stubserver.StubStore.MY_STEAM_ID;

/**
 * The endpoints of api/SkinSwipeApi.java and trade/api/*.java (paths relative to /api/), each
 * answered from and applied to the {@link StubStore} in the JSON shapes of the app's response
 * models (data/remote/response, data/model, model).
 */
final class Routes {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final String[] SCRIPT_NAMES = {
            "instagramSubscribe", "instagramSettings", "facebookSubscribe", "facebookRepost", "checkTradeBan",
            "tradeSelectItems", "itemsSelect", "tradeSend", "tradeClick", "tradeCancel", "tradeCancelOkBtnClick",
            "tradeCancelGetModalInfo", "getPersonaname", "checkPersonaname", "setPersonaname", "getFriendsSteamIds",
            "tradeDecline", "tradeDeclineBtnOkClick", "tradeDeclineGetModalInfo", "clickOkAndRedirect", "loadInventory",
            "tradeCheckStatus", "getBanText", "tradeConfirmBtnClick", "getNewModalInfo", "getReadyAndSend",
            "userGetTradeURL", "tradeGetId", "tradeGetModalInfo", "tradeToggleReady", "userGetData",
            "checkInventoryStatus", "clickLogin", "loginRememberClick", "loginSetCookie", "createTrade", "getResult",
            "acceptTrade", "getStatus", "getApiKey", "createTradeWithComment"};

    private final StubServer server;
    private final StubStore store;

    Routes(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    // ----- answers -----

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("success", true);
        return answer;
    }

    static JsonObject result(JsonElement result) {
        JsonObject answer = ok();
        answer.add("result", result);
        return answer;
    }

    static JsonObject with(JsonObject answer, String key, JsonElement value) {
        answer.add(key, value);
        return answer;
    }

    private static JsonArray page(List<JsonObject> items, int offset, int limit) {
        JsonArray array = new JsonArray();
        for (int i = Math.max(offset, 0); i < items.size() && array.size() < limit; i++) {
            array.add(items.get(i));
        }
        return array;
    }

    private static JsonArray strings(List<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private static final Comparator<JsonObject> NEWEST_FIRST = new Comparator<JsonObject>() {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            int byTime = Long.compare(b.get("sortMillis").getAsLong(), a.get("sortMillis").getAsLong());
            // made in the same millisecond: the later id (StubStore.newId counts up) is the newer one
            if (byTime != 0 || !a.has("_id") || !b.has("_id")) {
                return byTime;
            }
            return b.get("_id").getAsString().compareTo(a.get("_id").getAsString());
        }
    };

    void register() {
        seed();
        registerUser();
        registerInventory();
        registerAuctions();
        registerTrades();
        registerSocial();
        registerChat();
        registerMisc();
    }

    /** One auction by Alex, one trade offered by Maria and one chat room with Alex. */
    private void seed() {
        synchronized (store) {
            JsonObject auction = newAuction(store, StubStore.ALEX_STEAM_ID, strings(firstAsset(StubStore.ALEX_STEAM_ID)), "Open to offers", false);
            store.auctions.add(auction);
            JsonObject trade = newTrade(store, StubStore.MARIA_STEAM_ID, MY_STEAM_ID,
                    firstAsset(StubStore.MARIA_STEAM_ID), firstAsset(MY_STEAM_ID));
            store.trades.add(trade);
            JsonObject room = store.room(StubStore.ALEX_STEAM_ID);
            JsonObject message = new JsonObject();
            message.addProperty("_id", store.newId());
            message.addProperty("type", "message");
            message.addProperty("room", room.get("name").getAsString());
            message.addProperty("message", "Hi! Interested in a trade?");
            message.addProperty("steamId", StubStore.ALEX_STEAM_ID);
            message.addProperty("userName", "Alex");
            message.addProperty("date", StubStore.now());
            store.messages.get(room.get("name").getAsString()).add(message);
            room.add("lastMessage", message);
            room.addProperty("message", "Hi! Interested in a trade?");
            room.addProperty("newMessages", 1);
            JsonObject update = new JsonObject();
            update.addProperty("_id", store.newId());
            update.add("newItems", store.skins(StubStore.ALEX_STEAM_ID, 0, 1));
            update.add("lostItems", new JsonArray());
            update.addProperty("date", StubStore.now());
            update.addProperty("steamId", StubStore.ALEX_STEAM_ID);
            update.addProperty("personaname", "Alex");
            update.addProperty("avatar", store.user(StubStore.ALEX_STEAM_ID).get("avatar").getAsString());
            update.addProperty("subscriber", false);
            store.updates.add(update);
        }
    }

    private List<String> firstAsset(String steamId) {
        List<String> ids = new ArrayList<>();
        ids.add(store.inventories.get(steamId).get(0).get("assetid").getAsString());
        return ids;
    }

    // ----- user, profile, balance, limits -----

    private JsonObject profile() {
        JsonObject user = store.partner(MY_STEAM_ID);
        int created = 0;
        int finished = 0;
        for (JsonObject trade : store.trades) {
            if (MY_STEAM_ID.equals(trade.get("steamId").getAsString())) {
                created++;
                finished += "finished".equals(trade.get("status").getAsString()) ? 1 : 0;
            }
        }
        JsonObject tradesInfo = new JsonObject();
        tradesInfo.addProperty("createdTrades", created);
        tradesInfo.addProperty("finishedTrades", finished);
        tradesInfo.addProperty("createdAutoTrades", 0);
        tradesInfo.addProperty("finishedAutoTrades", 0);
        JsonObject profile = new JsonObject();
        profile.add("user", user);
        profile.addProperty("xAccessToken", store.token);
        profile.addProperty("token", store.token);
        profile.add("tradesInfo", tradesInfo);
        profile.addProperty("place", 0);
        profile.addProperty("topPoints", 0);
        profile.addProperty("skinCount", store.inventories.get(MY_STEAM_ID).size());
        profile.addProperty("coinCount", store.getCoins());
        profile.addProperty("fireCoins", store.getFireCoins());
        profile.addProperty("name", user.get("personaname").getAsString());
        profile.add("givenSkins", new JsonArray());
        profile.add("takenSkins", new JsonArray());
        return profile;
    }

    private int cooldownLeft(String type) {
        Long until = store.cooldowns.get(type);
        return until == null ? 0 : (int) Math.max(0, (until - System.currentTimeMillis()) / 1000);
    }

    /** Raising an auction, a trade or the profile is allowed once an hour unless reset with coins. */
    private void raise(String type) {
        if (cooldownLeft(type) > 0) {
            throw new StubServer.ApiError(200, 1, type + " was raised less than an hour ago");
        }
        store.cooldowns.put(type, System.currentTimeMillis() + HOUR);
    }

    private void registerUser() {
        StubServer.Handler userInfo = c -> {
            synchronized (store) {
                return merge(ok(), profile());
            }
        };
        server.on("POST", "user/getUserInfo", userInfo);
        server.on("GET", "steam/loginURL", c -> with(ok(), "steamAuthUrl",
                new com.google.gson.JsonPrimitive(server.url() + "/steam/login")));
        server.on("POST", "user/getCoinCount", c -> {
            JsonObject balance = ok();
            balance.addProperty("coinCount", store.getCoins());
            balance.addProperty("fireCoins", store.getFireCoins());
            return balance;
        });
        StubServer.Handler subState = c -> {
            JsonObject state = ok();
            state.addProperty("sub", false);
            state.addProperty("subPaid", false);
            state.addProperty("android_v", "13.6");
            return state;
        };
        server.on("POST", "user/getSubState", subState);
        server.on("GET", "user/profile/{steamId}", c -> {
            synchronized (store) {
                JsonObject profile = store.partner(c.var(0));
                profile.addProperty("friendsCount", c.var(0).equals(MY_STEAM_ID) ? store.friends.size() : 0);
                profile.addProperty("rating", 0);
                profile.addProperty("commonFriendsCount", 0);
                profile.add("news", new JsonArray());
                return with(ok(), "profile", profile);
            }
        });
        server.on("GET", "user/get/{steamId}", c -> {
            synchronized (store) {
                JsonObject info = store.partner(c.var(0));
                info.add("gamesList", strings(java.util.Collections.singletonList("730")));
                return with(ok(), "info", info);
            }
        });
        server.on("POST", "user/getUserLimits", c -> {
            synchronized (store) {
                JsonObject limits = new JsonObject();
                limits.addProperty("auctionRiseCoolDown", cooldownLeft("auction"));
                limits.addProperty("tradeRiseCoolDown", cooldownLeft("trade"));
                limits.addProperty("profileRiseCoolDown", cooldownLeft("profile"));
                return result(limits);
            }
        });
        server.on("POST", "cooldown/{type}/reset", c -> {
            synchronized (store) {
                store.spend(StubStore.PAID_ACTION_PRICE);
                // the app names the limit as user/getUserLimits does: auctionRiseCoolDown, ...
                store.cooldowns.remove(c.var(0).replace("RiseCoolDown", ""));
                return ok();
            }
        });
        server.on("POST", "user/upTraderRating", c -> {
            synchronized (store) {
                raise("profile");
                return ok();
            }
        });
        server.on("POST", "user/setTradeUrl", c -> {
            synchronized (store) {
                String url = c.required("tradeUrl");
                if (!url.contains("tradeoffer/new")) {
                    throw new StubServer.ApiError(200, 1, "invalid trade url");
                }
                store.user(MY_STEAM_ID).addProperty("tradeUrl", url);
                return ok();
            }
        });
        server.on("GET", "tradeUrls", c -> {
            synchronized (store) {
                JsonArray urls = new JsonArray();
                urls.add(store.user(MY_STEAM_ID).get("tradeUrl").getAsString());
                return result(urls);
            }
        });
        server.on("POST", "user/statusMessage", c -> {
            synchronized (store) {
                store.user(MY_STEAM_ID).addProperty("statusMessage", c.s("statusMessage"));
                return ok();
            }
        });
        server.on("POST", "user/personaname", c -> {
            synchronized (store) {
                store.user(MY_STEAM_ID).addProperty("personaname", c.required("personaname"));
                return ok();
            }
        });
        server.on("PATCH", "user", c -> {
            synchronized (store) {
                JsonObject answer = ok();
                String code = c.s("invitationCode");
                int coins = 0;
                if (code != null && !code.isEmpty()) {
                    Integer promo = store.promoCodes.remove(code);
                    if (promo == null) {
                        throw new StubServer.ApiError(200, 1, "unknown code");
                    }
                    coins = promo;
                    // a coins code pays fire coins, the balance the app's activated sheet shows
                    store.addFireCoins(coins);
                    answer.addProperty("codeType", "coins");
                }
                if (c.s("email") != null) {
                    store.user(MY_STEAM_ID).addProperty("email", c.s("email"));
                }
                answer.addProperty("code", 0);
                answer.addProperty("coins", coins);
                return answer;
            }
        });
        server.on("POST", "user/apiKey", c -> {
            synchronized (store) {
                store.user(MY_STEAM_ID).addProperty("apiKey", c.required("apiKey"));
                return ok();
            }
        });
        server.on("POST", "user/deviceId", c -> ok());
        server.on("GET", "user/specialOffers", c -> {
            JsonObject offers = new JsonObject();
            offers.addProperty("has_special_offer", false);
            return result(offers);
        });
        server.on("GET", "advertisement/banner", c -> {
            JsonObject ad = new JsonObject();
            ad.addProperty("active", false);
            ad.addProperty("showPremium", false);
            return result(ad);
        });
        server.on("POST", "advertisement/banner/shown", c -> ok());
        server.on("POST", "user/setFirebaseToken", c -> {
            synchronized (store) {
                store.firebaseToken = c.s("firebaseToken");
                return ok();
            }
        });
        server.on("POST", "user/addOsType", c -> ok());
        server.on("POST", "user/setBans", c -> ok());
        server.on("POST", "user/readFAQ", c -> {
            synchronized (store) {
                if (store.cooldowns.containsKey("faq")) {
                    throw new StubServer.ApiError(200, 1, "the FAQ reward was already received");
                }
                int amount = store.rewardCoins();
                store.cooldowns.put("faq", Long.MAX_VALUE);
                store.addFireCoins(amount);
                JsonObject reward = new JsonObject();
                reward.addProperty("type", "COINS");
                reward.addProperty("amount", amount);
                return result(reward);
            }
        });
        server.on("GET", "user/leaderboard", c -> {
            synchronized (store) {
                List<JsonObject> users = new ArrayList<>();
                int place = 1;
                for (String steamId : store.users.keySet()) {
                    JsonObject user = store.partner(steamId);
                    user.addProperty("place", place++);
                    user.addProperty("topPoints", 0);
                    users.add(user);
                }
                return with(ok(), "users", page(users, c.i("offset", 0), c.i("limit", 20)));
            }
        });
        server.on("POST", "user/sendTradePushToUser", c -> {
            store.user(c.required("partnerSteamId"));
            return ok();
        });
        server.on("GET", "purchases", c -> {
            JsonObject purchases = new JsonObject();
            purchases.addProperty("subscriber", false);
            purchases.addProperty("coinCount", store.getCoins());
            purchases.addProperty("fireCoinsCount", store.getFireCoins());
            purchases.add("purchases", new JsonArray());
            return result(purchases);
        });
        StubServer.Handler unverified = c -> {
            throw new StubServer.ApiError(200, 1, "purchase could not be verified");
        };
        server.on("POST", "user/purchaseAndroid", unverified);
        server.on("POST", "user/subAndroidTest", unverified);
        server.on("GET", "kassa/{type}/{value}", c -> {
            throw new StubServer.ApiError(200, 1, "payments are not available");
        });
        server.on("GET", "advertisement/rewardCount/{cohort}", c -> {
            JsonObject reward = new JsonObject();
            reward.addProperty("coins", store.rewardCoins());
            return result(reward);
        });
        // what a watched ad rewards; the list screens read it to label their ad rows, so it pays nothing
        server.on("GET", "advertisement/reward/{cohort}", c -> {
            JsonObject reward = new JsonObject();
            reward.addProperty("coins", store.rewardCoins());
            return result(reward);
        });
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> entry : from.entrySet()) {
            into.add(entry.getKey(), entry.getValue());
        }
        return into;
    }

    // ----- inventories, exchange, intersections -----

    private JsonObject intersection(String steamId) {
        JsonObject intersection = store.partner(steamId);
        JsonArray mine = store.skins(MY_STEAM_ID, 0, Integer.MAX_VALUE);
        JsonArray his = store.skins(steamId, 0, Integer.MAX_VALUE);
        intersection.add("myItems", mine);
        intersection.add("hisItems", his);
        intersection.add("top10Items", his);
        intersection.addProperty("skinCount", his.size());
        intersection.addProperty("allMySkinsCountForTrade", mine.size());
        intersection.addProperty("myCSSkinsCount", mine.size());
        intersection.addProperty("myDotaSkinsCount", 0);
        intersection.addProperty("CSSkinsCount", his.size());
        intersection.addProperty("DotaSkinsCount", 0);
        intersection.addProperty("giveSkinCount", mine.size());
        intersection.addProperty("wantSkinCount", his.size());
        intersection.addProperty("tradeAccess", true);
        intersection.addProperty("appId", 730);
        return intersection;
    }

    private void registerInventory() {
        server.on("POST", "inventory/super/{offset}/{limit}", c -> {
            synchronized (store) {
                List<JsonObject> all = new ArrayList<>();
                for (String steamId : store.users.keySet()) {
                    if (!steamId.equals(MY_STEAM_ID)) {
                        for (JsonElement skin : store.skins(steamId, 0, Integer.MAX_VALUE)) {
                            all.add(skin.getAsJsonObject());
                        }
                    }
                }
                JsonObject skins = new JsonObject();
                skins.add("items", page(all, Integer.parseInt(c.var(0)), Integer.parseInt(c.var(1))));
                return result(skins);
            }
        });
        server.on("POST", "inventory/{steamId}/{offset}/{limit}", c -> {
            JsonObject skins = new JsonObject();
            skins.add("items", store.skins(c.var(0), Integer.parseInt(c.var(1)), Integer.parseInt(c.var(2))));
            return result(skins);
        });
        server.on("POST", "inventory/blackList", c -> {
            synchronized (store) {
                if (c.b("clear")) {
                    store.blackListedAssets.remove(c.required("asset"));
                } else {
                    store.blackListedAssets.add(c.required("asset"));
                }
                return ok();
            }
        });
        server.on("GET", "skin/{steamId}/{assetId}", c -> {
            synchronized (store) {
                JsonObject skin = store.findSkin(c.var(0), c.var(1));
                if (skin == null) {
                    throw new StubServer.ApiError(404, 1, "skin not found");
                }
                JsonObject copy = skin.deepCopy();
                copy.add("comments", store.commentsOf(c.var(1)));
                copy.addProperty("didILikeThis", store.likes.contains(c.var(1)));
                return result(copy);
            }
        });
        server.on("POST", "user/v2/updateItems", c -> ok());
        server.on("POST", "user/inventory/reset", c -> ok());
        // the user's own skins, paged: the give pickers of a bet and of a new auction list them
        server.on("POST", "user/v2/exchange/getItemsWithOffset", c -> {
            synchronized (store) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement skin : store.skins(MY_STEAM_ID, 0, Integer.MAX_VALUE)) {
                    items.add(skin.getAsJsonObject());
                }
                return with(ok(), "userItems", page(items, c.i("offset", 0), c.i("limit", 20)));
            }
        });
        server.on("POST", "getIntersection", c -> {
            synchronized (store) {
                return merge(ok(), intersection(c.required("steamIdPartner")));
            }
        });
        StubServer.Handler intersections = c -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (String steamId : store.users.keySet()) {
                    if (!steamId.equals(MY_STEAM_ID) && !store.blackList.contains(steamId)) {
                        list.add(intersection(steamId));
                    }
                }
                int offset = c.i("offset", 0);
                JsonArray page = page(list, offset, c.i("limit", 20));
                JsonObject answer = with(ok(), "intersections", page);
                answer.addProperty("intersections_offset", String.valueOf(offset + page.size()));
                return answer;
            }
        };
        server.on("POST", "v2/getIntersections", intersections);
        server.on("POST", "getIntersectionsWithoutAuth", intersections);
        server.on("POST", "trade/v2/getInfoForTradeWithOffset", c -> {
            synchronized (store) {
                String partner = c.required("partnerSteamID");
                JsonObject info = ok();
                info.addProperty("myAllItemsCount", store.inventories.get(MY_STEAM_ID).size());
                info.addProperty("hisAllItemsCount", store.skins(partner, 0, Integer.MAX_VALUE).size());
                info.add("myItems", store.skins(MY_STEAM_ID, c.i("myoffset", 0), c.i("mylimit", 20)));
                JsonObject range = priceRange(c.json.get("filtersPartner"));
                List<JsonObject> his = new ArrayList<>();
                for (JsonElement skin : store.skins(partner, 0, Integer.MAX_VALUE)) {
                    if (range == null || inPrice(range, skin)) his.add(skin.getAsJsonObject());
                }
                info.add("hisItems", page(his, c.i("hisoffset", 0), c.i("hislimit", 20)));
                info.addProperty("myOffset", c.i("myoffset", 0) + info.getAsJsonArray("myItems").size());
                info.addProperty("hisOffset", c.i("hisoffset", 0) + info.getAsJsonArray("hisItems").size());
                return info;
            }
        });
    }

    // ----- auctions and bets -----

    static JsonObject newAuction(StubStore store, String steamId, JsonArray assetIds, String message, boolean premium) {
        List<String> assets = new ArrayList<>();
        for (JsonElement id : assetIds) {
            assets.add(id.getAsString());
        }
        if (assets.isEmpty()) {
            throw new StubServer.ApiError(400, 1, "assets are required");
        }
        JsonArray items = store.skinsByAssetIds(steamId, assets);
        long now = System.currentTimeMillis();
        JsonObject auction = new JsonObject();
        auction.addProperty("_id", store.newId());
        auction.addProperty("steamId", steamId);
        auction.addProperty("allSkinsPrice", StubStore.price(items));
        auction.add("items", items);
        auction.add("user", store.partner(steamId));
        auction.addProperty("status", "open");
        auction.addProperty("premium", premium);
        auction.addProperty("expiresAt", StubStore.date(now + 24 * HOUR));
        auction.addProperty("createdAt", StubStore.date(now));
        auction.addProperty("createdMillis", now);
        auction.addProperty("sortMillis", now);
        auction.addProperty("message", message);
        auction.add("bets", new JsonArray());
        auction.addProperty("likes", 0);
        auction.addProperty("disableComments", false);
        auction.add("games", strings(java.util.Collections.singletonList("730")));
        return auction;
    }

    private void registerAuctions() {
        StubServer.Handler list = c -> {
            synchronized (store) {
                String type = c.s("statusType");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject auction : store.auctions) {
                    boolean mine = MY_STEAM_ID.equals(auction.get("steamId").getAsString());
                    boolean open = "open".equals(auction.get("status").getAsString());
                    if ("my".equals(type) ? mine : open) {
                        found.add(store.view(auction));
                    }
                }
                found.sort(NEWEST_FIRST);
                int offset = c.i("offset", 0);
                JsonArray auctions = page(found, offset, c.i("limit", 20));
                JsonObject answer = with(ok(), "auctions", auctions);
                answer.addProperty("offset", offset + auctions.size());
                return answer;
            }
        };
        server.on("POST", "auction/list", list);
        server.on("POST", "auction/listAnonymous", list);
        server.on("POST", "auction", c -> {
            synchronized (store) {
                boolean premium = c.b("premium");
                JsonArray assets = c.json.has("assets") ? c.json.getAsJsonArray("assets") : strings(c.list("assets"));
                JsonObject auction = newAuction(store, MY_STEAM_ID, assets, c.s("message"), premium);
                // without premium an auction costs 10 coins, one with bet conditions 20 (the app's paid-action sheets)
                store.spend(premium ? 2 * StubStore.PAID_ACTION_PRICE : StubStore.PAID_ACTION_PRICE);
                auction.addProperty("disableComments", c.b("disableComments"));
                auction.addProperty("minSkinPrice", c.i("minSkinPrice", 0));
                auction.addProperty("minBetPrice", c.i("minBetPrice", 0));
                store.auctions.add(auction);
                return ok();
            }
        });
        server.on("GET", "auction/{auctionId}", c -> {
            synchronized (store) {
                JsonObject container = new JsonObject();
                container.add("auction", store.view(store.find(store.auctions, c.var(0))));
                return result(container);
            }
        });
        server.on("POST", "auction/{auctionId}/up", c -> {
            synchronized (store) {
                JsonObject auction = store.find(store.auctions, c.var(0));
                // without premium the app raises for coins straight away: the price of a cooldown reset
                store.spend(StubStore.PAID_ACTION_PRICE);
                store.cooldowns.remove("auction");
                raise("auction");
                auction.addProperty("sortMillis", System.currentTimeMillis());
                return ok();
            }
        });
        server.on("POST", "auction/{auctionId}/close", c -> {
            synchronized (store) {
                JsonObject auction = store.find(store.auctions, c.var(0));
                if (!MY_STEAM_ID.equals(auction.get("steamId").getAsString())) {
                    throw new StubServer.ApiError(403, 1, "not your auction");
                }
                auction.addProperty("status", "close");
                return ok();
            }
        });
        server.on("DELETE", "auction/{auctionId}/bet/{betId}", c -> {
            synchronized (store) {
                JsonObject auction = store.find(store.auctions, c.var(0));
                JsonArray bets = auction.getAsJsonArray("bets");
                for (int i = 0; i < bets.size(); i++) {
                    if (bets.get(i).getAsJsonObject().get("_id").getAsString().equals(c.var(1))) {
                        bets.remove(i);
                        store.find(store.trades, c.var(1)).addProperty("status", "reject");
                        return ok();
                    }
                }
                throw new StubServer.ApiError(404, 1, "bet not found");
            }
        });
    }

    // ----- trades -----

    static JsonObject newTrade(StubStore store, String steamId, String partnerSteamId, List<String> myItems, List<String> hisItems) {
        if (myItems.isEmpty() && hisItems.isEmpty()) {
            throw new StubServer.ApiError(400, 1, "a trade needs items");
        }
        JsonArray items = store.skinsByAssetIds(steamId, myItems);
        JsonArray itemsPartner = store.skinsByAssetIds(partnerSteamId, hisItems);
        long now = System.currentTimeMillis();
        JsonObject trade = new JsonObject();
        trade.addProperty("_id", store.newId());
        trade.addProperty("steamId", steamId);
        trade.addProperty("steamIdPartner", partnerSteamId);
        trade.add("user", store.partner(steamId));
        trade.add("partner", store.partner(partnerSteamId));
        trade.add("items", items);
        trade.add("itemsPartner", itemsPartner);
        trade.addProperty("myAllSkinsPrice", StubStore.price(items));
        trade.addProperty("hisAllSkinsPrice", StubStore.price(itemsPartner));
        trade.addProperty("surcharge", 0);
        trade.addProperty("status", "new");
        trade.addProperty("autoTrade", false);
        trade.addProperty("premium", false);
        trade.addProperty("acceptable", !steamId.equals(MY_STEAM_ID));
        trade.addProperty("datecteate", StubStore.date(now));
        trade.addProperty("createdMillis", now);
        trade.addProperty("sortMillis", now);
        trade.addProperty("likes", 0);
        return trade;
    }

    /** The bettor's trade (his skins for the auction's) placed on the auction as a bet. */
    static void addBet(StubStore store, JsonObject auction, JsonObject trade) {
        String bettor = trade.get("steamId").getAsString();
        JsonObject bet = new JsonObject();
        bet.addProperty("_id", trade.get("_id").getAsString());
        bet.addProperty("steamId", bettor);
        bet.addProperty("status", "new");
        bet.add("trade", trade.deepCopy());
        bet.add("user", store.partner(bettor));
        auction.getAsJsonArray("bets").add(bet);
    }

    /**
     * What a trade costs without premium (the app's paid-action sheets): nothing when the user takes no
     * more than gives, 10 coins when up to 10% more, else 15.
     */
    private static int tradePrice(JsonObject trade) {
        int given = trade.get("myAllSkinsPrice").getAsInt();
        int taken = trade.get("hisAllSkinsPrice").getAsInt();
        return taken <= given ? 0 : taken * 10 <= given * 11 ? StubStore.PAID_ACTION_PRICE : 15;
    }

    private List<String> hisAssetsByName(String partner, List<String> names) {
        List<String> assets = new ArrayList<>();
        for (String name : names) {
            for (JsonObject skin : store.inventories.get(partner)) {
                if (name.equals(skin.get("name").getAsString())) {
                    assets.add(skin.get("assetid").getAsString());
                    break;
                }
            }
        }
        return assets;
    }

    /** The price range (cents) the request's filters ask for, or null. */
    private static JsonObject priceRange(JsonElement filters) {
        JsonElement price = filters != null && filters.isJsonObject() ? filters.getAsJsonObject().get("price") : null;
        return price != null && price.isJsonObject() ? price.getAsJsonObject() : null;
    }

    private static boolean inPrice(JsonObject range, JsonElement skin) {
        int cents = skin.getAsJsonObject().get("prices_mean").getAsInt();
        return cents >= range.get("min").getAsInt() && cents <= range.get("max").getAsInt();
    }

    /** The user's trades of a type and statuses; with a price range, those with a skin in it. */
    private List<JsonObject> tradesOf(String type, List<String> statuses, JsonElement filters) {
        JsonObject range = priceRange(filters);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject trade : store.trades) {
            boolean priced = range == null;
            for (String side : range == null ? new String[0] : new String[]{"items", "itemsPartner"}) {
                for (JsonElement skin : trade.getAsJsonArray(side)) priced |= inPrice(range, skin);
            }
            boolean mine = MY_STEAM_ID.equals(trade.get("steamId").getAsString());
            boolean partner = MY_STEAM_ID.equals(trade.get("steamIdPartner").getAsString());
            boolean typeMatches = "my".equals(type) ? mine : "partner".equals(type) ? partner : mine || partner;
            if (typeMatches && priced && (statuses.isEmpty() || statuses.contains(trade.get("status").getAsString()))) {
                found.add(store.view(trade));
            }
        }
        found.sort(NEWEST_FIRST);
        return found;
    }

    /** Accepted trades with a Steam offer that is not settled yet, where the user is on the given side. */
    private JsonArray steamTrades(String side) {
        JsonArray found = new JsonArray();
        for (JsonObject trade : store.trades) {
            if (MY_STEAM_ID.equals(trade.get(side).getAsString())
                    && "accept".equals(trade.get("status").getAsString()) && trade.has("steamTradeID")) {
                found.add(store.view(trade));
            }
        }
        return found;
    }

    private int newCount() {
        int count = 0;
        for (JsonObject trade : store.trades) {
            count += MY_STEAM_ID.equals(trade.get("steamIdPartner").getAsString())
                    && "new".equals(trade.get("status").getAsString()) ? 1 : 0;
        }
        return count;
    }

    private void registerTrades() {
        server.on("POST", "trade/v2/createTrade", c -> {
            synchronized (store) {
                String auctionId = c.s("auctionId");
                JsonObject auction = auctionId == null || auctionId.isEmpty() ? null : store.find(store.auctions, auctionId);
                String partner = auction != null ? auction.get("steamId").getAsString() : c.required("partnerSteamID");
                if (RoutesTrade.ALL_USERS.equals(partner)) return RoutesTrade.createSuperTrade(store, c);
                store.user(partner);
                List<String> his = c.json.has("hisItemsNames")
                        ? hisAssetsByName(partner, c.list("hisItemsNames")) : c.list("hisItemsAssetIds");
                JsonObject trade = newTrade(store, MY_STEAM_ID, partner, c.list("myItemsAssetIds"), his);
                trade.addProperty("surcharge", c.i("surcharge", 0));
                trade.addProperty("userSurcharge", c.s("userSurcharge"));
                trade.addProperty("autoTrade", c.b("autoTrade"));
                if (auction != null && !"open".equals(auction.get("status").getAsString())) {
                    throw new StubServer.ApiError(200, 1, "the auction is closed");
                }
                int price = auction != null ? StubStore.PAID_ACTION_PRICE : tradePrice(trade);
                if (price > 0) {
                    store.spend(price);
                }
                String edited = c.s("editedTradeId");
                if (edited != null && !edited.isEmpty()) {
                    store.trades.remove(store.find(store.trades, edited));
                }
                store.trades.add(trade);
                if (auction != null) {
                    addBet(store, auction, trade);
                }
                return ok();
            }
        });
        server.on("GET", "trade/{tradeId}", c -> {
            synchronized (store) {
                JsonObject wrapper = new JsonObject();
                wrapper.add("trade", store.view(store.find(store.trades, c.var(0))));
                return result(wrapper);
            }
        });
        server.on("POST", "trade/v3/getTrades", c -> {
            synchronized (store) {
                JsonObject trades = new JsonObject();
                trades.add("trades", page(tradesOf(c.s("type"), c.list("typeStatus"), c.json.get("filters")), c.i("offset", 0), c.i("limit", 20)));
                trades.addProperty("newCount", newCount());
                return result(trades);
            }
        });
        server.on("POST", "trade/v2/getTrades", c -> {
            synchronized (store) {
                JsonObject answer = with(ok(), "trades",
                        page(tradesOf(c.s("type"), c.list("typeStatus"), c.json.get("filters")), c.i("offset", 0), c.i("limit", 20)));
                answer.addProperty("newCount", newCount());
                return answer;
            }
        });
        server.on("POST", "trade/accept", c -> {
            synchronized (store) {
                JsonObject trade = store.find(store.trades, c.required("tradeId"));
                if (!MY_STEAM_ID.equals(trade.get("steamIdPartner").getAsString())) {
                    throw new StubServer.ApiError(403, 1, "only the partner accepts a trade");
                }
                trade.addProperty("status", "accept");
                trade.addProperty("steamTradeID", c.s("steamTradeID"));
                trade.addProperty("steamTradeStatus", c.s("steamTradeStatus"));
                return ok();
            }
        });
        server.on("POST", "trade/reject", c -> {
            synchronized (store) {
                JsonObject trade = store.find(store.trades, c.required("tradeId"));
                trade.addProperty("status", "reject");
                for (JsonObject auction : store.auctions) {
                    for (JsonElement bet : auction.getAsJsonArray("bets")) {
                        if (bet.getAsJsonObject().get("_id").getAsString().equals(c.s("tradeId"))) {
                            bet.getAsJsonObject().addProperty("status", "reject");
                        }
                    }
                }
                return ok();
            }
        });
        server.on("POST", "trade/pushTradeStatus", c -> {
            synchronized (store) {
                JsonObject trade = store.find(store.trades, c.required("tradeId"));
                trade.addProperty("steamTradeStatus", c.s("steamTradeLastStatus"));
                trade.addProperty("steamTradeComment", c.s("steamTradeComment"));
                if ("received".equals(c.s("steamStatus")) || "accepted".equals(c.s("steamStatus"))) {
                    trade.addProperty("status", "finished");
                }
                return ok();
            }
        });
        server.on("GET", "trade/steam/sent", c -> {
            synchronized (store) {
                return result(steamTrades("steamId"));
            }
        });
        server.on("GET", "trade/steam/received", c -> {
            synchronized (store) {
                return result(steamTrades("steamIdPartner"));
            }
        });
        server.on("POST", "trade/sendError", c -> {
            synchronized (store) {
                store.find(store.trades, c.s("tradeId") != null ? c.s("tradeId") : c.required("betId"));
                store.reportedErrors.add(c.json);
                return result(new com.google.gson.JsonPrimitive("saved"));
            }
        });
        server.on("POST", "trade/{tradeId}/up", c -> {
            synchronized (store) {
                JsonObject trade = store.find(store.trades, c.var(0));
                raise("trade");
                trade.addProperty("sortMillis", System.currentTimeMillis());
                return ok();
            }
        });
    }

    // ----- comments, likes, friends, news -----

    private JsonObject entity(String type, String id) {
        if ("trade".equals(type)) {
            return store.find(store.trades, id);
        }
        if ("auction".equals(type)) {
            return store.find(store.auctions, id);
        }
        if ("comment".equals(type)) {
            return store.find(store.comments, id);
        }
        JsonObject skin = store.findSkin(null, id);
        if (skin == null) {
            throw new StubServer.ApiError(404, 1, "not found: " + type + " " + id);
        }
        return skin;
    }

    private void registerSocial() {
        server.on("POST", "comment/{eType}/{eId}", c -> {
            synchronized (store) {
                JsonObject entity = entity(c.var(0), c.var(1));
                if (entity.has("disableComments") && entity.get("disableComments").getAsBoolean()) {
                    throw new StubServer.ApiError(200, 1, "comments are disabled");
                }
                JsonObject me = store.user(MY_STEAM_ID);
                JsonObject comment = new JsonObject();
                comment.addProperty("_id", store.newId());
                comment.addProperty("entityType", c.var(0));
                comment.addProperty("entityId", c.var(1));
                comment.addProperty("date", StubStore.now());
                comment.addProperty("comment", c.s("message") != null ? c.s("message") : c.required("comment"));
                comment.addProperty("steamId", MY_STEAM_ID);
                comment.addProperty("personaname", me.get("personaname").getAsString());
                comment.addProperty("avatar", me.get("avatar").getAsString());
                comment.addProperty("subscriber", false);
                comment.addProperty("likes", 0);
                comment.addProperty("dislikes", 0);
                store.comments.add(comment);
                return result(comment);
            }
        });
        server.on("DELETE", "comment/{commentId}", c -> {
            synchronized (store) {
                JsonObject comment = store.find(store.comments, c.var(0));
                if (!MY_STEAM_ID.equals(comment.get("steamId").getAsString())) {
                    throw new StubServer.ApiError(403, 1, "not your comment");
                }
                store.comments.remove(comment);
                return ok();
            }
        });
        server.on("GET", "news/comments/{limit}/{offset}", c -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>(store.comments);
                java.util.Collections.reverse(list);
                JsonObject pagination = new JsonObject();
                pagination.addProperty("count", list.size());
                pagination.add("comments", page(list, Integer.parseInt(c.var(1)), Integer.parseInt(c.var(0))));
                return result(pagination);
            }
        });
        server.on("PUT", "like/{eType}/{eId}", c -> {
            synchronized (store) {
                JsonObject entity = entity(c.var(0), c.var(1));
                boolean like = store.likes.add(c.var(1));
                if (!like) {
                    store.likes.remove(c.var(1));
                }
                entity.addProperty("likes", entity.get("likes").getAsInt() + (like ? 1 : -1));
                JsonObject answer = ok();
                answer.addProperty("like", like);
                return answer;
            }
        });
        server.on("PUT", "dislike/{eType}/{eId}", c -> {
            synchronized (store) {
                JsonObject entity = entity(c.var(0), c.var(1));
                boolean dislike = store.likes.add("dislike " + c.var(1));
                if (!dislike) {
                    store.likes.remove("dislike " + c.var(1));
                }
                entity.addProperty("dislikes", entity.get("dislikes").getAsInt() + (dislike ? 1 : -1));
                JsonObject answer = ok();
                answer.addProperty("like", dislike);
                return answer;
            }
        });
        server.on("POST", "user/friends", c -> {
            synchronized (store) {
                store.user(c.required("steamId"));
                store.friends.add(c.s("steamId"));
                return ok();
            }
        });
        server.on("DELETE", "user/friends", c -> {
            synchronized (store) {
                store.friends.remove(c.required("steamId"));
                return ok();
            }
        });
        server.on("GET", "user/friends", c -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (String steamId : store.friends) {
                    list.add(intersection(steamId));
                }
                return with(ok(), "friends", page(list, c.i("offset", 0), c.i("limit", 20)));
            }
        });
        server.on("GET", "user/{steamId}/friends", c -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                if (c.var(0).equals(MY_STEAM_ID)) {
                    for (String steamId : store.friends) {
                        list.add(intersection(steamId));
                    }
                } else if (store.friends.contains(c.var(0)) && !c.b("common")) {
                    list.add(store.partner(MY_STEAM_ID));
                }
                return with(ok(), "friends", page(list, c.i("offset", 0), c.i("limit", 20)));
            }
        });
        server.on("PUT", "user/friends/steam", c -> {
            synchronized (store) {
                store.steamFriends.addAll(c.list("steamIds"));
                return ok();
            }
        });
        server.on("GET", "user/friends/steam", c -> {
            synchronized (store) {
                List<JsonObject> list = new ArrayList<>();
                for (String steamId : store.steamFriends) {
                    if (store.users.containsKey(steamId)) {
                        JsonObject user = store.user(steamId);
                        JsonObject friend = new JsonObject();
                        friend.addProperty("steamId", steamId);
                        friend.addProperty("personaname", user.get("personaname").getAsString());
                        friend.addProperty("avatar", user.get("avatar").getAsString());
                        friend.addProperty("allSkinsCount", store.inventories.get(steamId).size());
                        list.add(friend);
                    }
                }
                return result(page(list, c.i("offset", 0), c.i("limit", 20)));
            }
        });
        server.on("GET", "news/wall/{limit}/{offset}", c -> {
            synchronized (store) {
                List<JsonObject> news = new ArrayList<>();
                for (JsonObject auction : store.auctions) {
                    news.add(newsItem("auction", store.view(auction)));
                }
                for (JsonObject trade : store.trades) {
                    news.add(newsItem("trade", store.view(trade)));
                }
                news.sort(NEWEST_FIRST);
                JsonObject pagination = new JsonObject();
                pagination.addProperty("count", news.size());
                pagination.add("news", page(news, Integer.parseInt(c.var(1)), Integer.parseInt(c.var(0))));
                return result(pagination);
            }
        });
        server.on("GET", "news/items/{limit}/{offset}", c -> {
            synchronized (store) {
                JsonObject pagination = new JsonObject();
                pagination.addProperty("count", store.updates.size());
                pagination.add("updates", page(store.updates, Integer.parseInt(c.var(1)), Integer.parseInt(c.var(0))));
                return result(pagination);
            }
        });
    }

    private static JsonObject newsItem(String type, JsonObject entity) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("date", entity.has("createdAt") ? entity.get("createdAt").getAsString() : entity.get("datecteate").getAsString());
        item.addProperty("sortMillis", entity.get("sortMillis").getAsLong());
        item.add(type, entity);
        return item;
    }

    // ----- chat -----

    private JsonObject room(String name) {
        JsonObject room = store.rooms.get(name);
        if (room == null) {
            throw new StubServer.ApiError(404, 1, "room not found: " + name);
        }
        JsonObject copy = room.deepCopy();
        String other = room.get("steamId").getAsString();
        copy.addProperty("blackListed", store.blackList.contains(other));
        copy.addProperty("heBlackListedMe", false);
        return copy;
    }

    private void registerChat() {
        server.on("GET", "chat/rooms", c -> {
            synchronized (store) {
                JsonArray rooms = new JsonArray();
                for (String name : store.rooms.keySet()) {
                    if (!store.blackList.contains(store.rooms.get(name).get("steamId").getAsString())) {
                        rooms.add(room(name));
                    }
                }
                return with(ok(), "rooms", rooms);
            }
        });
        server.on("GET", "chat/room/{roomName}", c -> {
            synchronized (store) {
                return with(ok(), "room", room(c.var(0)));
            }
        });
        server.on("GET", "chat/messages/{roomName}/{limit}/{offset}", c -> {
            synchronized (store) {
                room(c.var(0));
                List<JsonObject> list = new ArrayList<>(store.messages.get(c.var(0)));
                java.util.Collections.reverse(list);
                JsonObject answer = with(ok(), "messages", page(list, Integer.parseInt(c.var(2)), Integer.parseInt(c.var(1))));
                answer.addProperty("messageCount", list.size());
                return answer;
            }
        });
        server.on("GET", "chat/counters", c -> {
            JsonObject answer = ok();
            answer.addProperty("newMessages", store.newMessages());
            return answer;
        });
        server.on("GET", "chat/resetRoomCounters/{roomName}", c -> {
            synchronized (store) {
                room(c.var(0));
                store.rooms.get(c.var(0)).addProperty("newMessages", 0);
                return ok();
            }
        });
        server.on("POST", "chat/blackList/{steamId}", c -> {
            synchronized (store) {
                store.user(c.var(0));
                store.blackList.add(c.var(0));
                return ok();
            }
        });
        server.on("GET", "chat/blackList", c -> {
            synchronized (store) {
                JsonArray rooms = new JsonArray();
                for (String steamId : store.blackList) {
                    rooms.add(room(store.room(steamId).get("name").getAsString()));
                }
                return with(ok(), "rooms", rooms);
            }
        });
    }

    // ----- app settings, scripts, feedback -----

    private void registerMisc() {
        server.on("GET", "settings", c -> {
            JsonObject market = new JsonObject();
            market.addProperty("all", true);
            market.addProperty("premium", false);
            market.addProperty("discount", 0);
            market.addProperty("instantSell", false);
            market.addProperty("feePremium", 5);
            market.addProperty("fee", 10);
            market.addProperty("poolling", false);
            market.addProperty("virtualResale", false);
            JsonObject settings = new JsonObject();
            settings.add("market", market);
            settings.addProperty("overstock", 0);
            settings.addProperty("USDtoRUB", 75.0);
            settings.addProperty("fee", 10);
            settings.addProperty("enableLocalCartNotification", true);
            settings.addProperty("p2p", true);
            return result(settings);
        });
        server.on("GET", "version", c -> {
            JsonObject answer = ok();
            answer.addProperty("android", "13.6");
            answer.addProperty("offset", 0);
            return answer;
        });
        server.on("GET", "filters", c -> {
            synchronized (store) {
                List<String> types = new ArrayList<>();
                List<String> exteriors = new ArrayList<>();
                for (List<JsonObject> inventory : store.inventories.values()) {
                    for (JsonObject skin : inventory) {
                        if (!types.contains(skin.get("Type").getAsString())) {
                            types.add(skin.get("Type").getAsString());
                        }
                        if (!exteriors.contains(skin.get("Exterior").getAsString())) {
                            exteriors.add(skin.get("Exterior").getAsString());
                        }
                    }
                }
                JsonArray rarities = strings(java.util.Arrays.asList("Consumer Grade", "Mil-Spec", "Restricted", "Classified", "Covert"));
                JsonObject cs = new JsonObject();
                cs.add("Rarity", rarities);
                cs.add("Quality", strings(java.util.Arrays.asList("Normal", "StatTrak\u2122")));
                cs.add("Type", strings(types));
                cs.add("Weapon", new JsonArray());
                cs.add("ItemSet", new JsonArray());
                cs.add("Exterior", strings(exteriors));
                JsonObject dota = new JsonObject();
                dota.add("Rarity", rarities);
                dota.add("Quality", strings(java.util.Collections.singletonList("Standard")));
                dota.add("Hero", new JsonArray());
                dota.add("Type", new JsonArray());
                dota.add("Slot", new JsonArray());
                JsonObject answer = with(ok(), "730", cs);
                answer.add("570", dota);
                return answer;
            }
        });
        server.on("GET", "scripts/android", c -> {
            JsonObject scripts = ok();
            for (String name : SCRIPT_NAMES) {
                JsonObject script = new JsonObject();
                script.addProperty("script", "(function(){return JSON.stringify({status:'success',result:'" + name + "'});})();");
                script.addProperty("timing", 1000);
                scripts.add(name, script);
            }
            return scripts;
        });
        server.on("POST", "scripts/error", c -> {
            synchronized (store) {
                store.reportedErrors.add(c.json);
                return ok();
            }
        });
        server.on("GET", "translation/{screen}/{locale}/{platform}", c -> with(ok(), "appstring", new JsonObject()));
        server.on("POST", "feedback", c -> {
            synchronized (store) {
                if (c.s("comment") == null || c.s("comment").isEmpty()) {
                    throw new StubServer.ApiError(200, 1, "comment is required");
                }
                store.feedback.add(c.json);
                return ok();
            }
        });
    }
}
