// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

/**
 * The daily fortune wheel (POST user/collectFortune): one fortune per
 * store, made on first use like the server makes the day's spin: 16 sectors of coin prizes
 * (coinsArray), the sector the wheel stops on (value) and its prize (coins). Collecting pays the
 * prize into the store's coins once; a second collect is refused.
 */
public final class RoutesFortune {

    private static final int[] PRIZES = {5, 10, 15, 20, 25, 30, 40, 50, 5, 10, 15, 20, 25, 30, 40, 100};
    private static final Map<StubStore, JsonObject> FORTUNES = new WeakHashMap<>();
    private static final Random RANDOM = new Random();

    private final StubServer server;
    private final StubStore store;

    RoutesFortune(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on("POST", "user/collectFortune", c -> {
            synchronized (store) {
                JsonObject fortune = fortuneOf(store);
                if (!fortune.get("run").getAsBoolean()) {
                    throw new StubServer.ApiError(200, 1, "there is no fortune prize to collect");
                }
                store.setCoins(store.getCoins() + fortune.get("coins").getAsInt());
                fortune.addProperty("run", false);
                return Routes.ok();
            }
        });
    }

    /** The store's fortune of the day (a copy): date, coinsArray, value, coins, run (not yet collected). */
    public static JsonObject fortune(StubStore store) {
        synchronized (store) {
            return fortuneOf(store).deepCopy();
        }
    }

    private static JsonObject fortuneOf(StubStore store) {
        synchronized (FORTUNES) {
            JsonObject fortune = FORTUNES.get(store);
            if (fortune == null) {
                fortune = new JsonObject();
                JsonArray sectors = new JsonArray();
                for (int prize : PRIZES) {
                    sectors.add(String.valueOf(prize));
                }
                int value = RANDOM.nextInt(PRIZES.length);
                fortune.addProperty("date", StubStore.date(System.currentTimeMillis()));
                fortune.add("coinsArray", sectors);
                fortune.addProperty("value", value);
                fortune.addProperty("coins", String.valueOf(PRIZES[value]));
                fortune.addProperty("run", true);
                FORTUNES.put(store, fortune);
            }
            return fortune;
        }
    }
}
