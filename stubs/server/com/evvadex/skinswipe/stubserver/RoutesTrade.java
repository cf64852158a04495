package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The endpoints of the trade part that Routes does not answer: prices/history/{appId}?name= (the
 * Steam market price history of a skin by name). The history is derived from the skin's current
 * price in the store: the last point is today's price, earlier points step back in time. Tests add
 * trades between two users with {@link #addTrade}.
 */
public final class RoutesTrade {

    private static final long DAY = 24L * 60 * 60 * 1000;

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
            JsonArray items = new JsonArray();
            items.add(store.inventories.get(fromSteamId).get(0).deepCopy());
            JsonArray itemsPartner = new JsonArray();
            itemsPartner.add(store.inventories.get(toSteamId).get(0).deepCopy());
            long now = System.currentTimeMillis();
            JsonObject trade = new JsonObject();
            String id = store.newId();
            trade.addProperty("_id", id);
            trade.addProperty("steamId", fromSteamId);
            trade.addProperty("steamIdPartner", toSteamId);
            trade.add("user", store.partner(fromSteamId));
            trade.add("partner", store.partner(toSteamId));
            trade.add("items", items);
            trade.add("itemsPartner", itemsPartner);
            trade.addProperty("myAllSkinsPrice", StubStore.price(items));
            trade.addProperty("hisAllSkinsPrice", StubStore.price(itemsPartner));
            trade.addProperty("surcharge", 0);
            trade.addProperty("status", "new");
            trade.addProperty("autoTrade", false);
            trade.addProperty("premium", false);
            trade.addProperty("acceptable", !fromSteamId.equals(StubStore.MY_STEAM_ID));
            trade.addProperty("datecteate", StubStore.date(now));
            trade.addProperty("createdMillis", now);
            trade.addProperty("sortMillis", now);
            trade.addProperty("likes", 0);
            store.trades.add(trade);
            return id;
        }
    }

    /** The asset id of the skin at {@code index} of a user's inventory. */
    public static String assetId(StubStore store, String steamId, int index) {
        synchronized (store) {
            return store.inventories.get(steamId).get(index).get("assetid").getAsString();
        }
    }

    void register() {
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
