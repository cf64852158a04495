// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The quest endpoints (quests, quests/start, quests/reward) of the coin shop part: one quest series
 * per store. A new series has not begun; starting it begins the daily quest; a completed daily quest
 * (tests complete it with {@link #completeDailyQuest}) pays its coins into the store once.
 */
public final class RoutesCoins {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final int DAILY_REWARD = 10;
    private static final Map<StubStore, JsonObject> QUESTS = new WeakHashMap<>();

    private final StubServer server;
    private final StubStore store;

    RoutesCoins(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on("GET", "quests", c -> Routes.result(quests(store)));
        server.on("POST", "quests/start", c -> {
            synchronized (store) {
                JsonObject quests = quests(store);
                long now = System.currentTimeMillis();
                JsonObject daily = quests.getAsJsonObject("dailyQuest");
                daily.addProperty("start", StubStore.date(now));
                daily.addProperty("expiration", StubStore.date(now + DAY));
                quests.getAsJsonObject("nextQuest").addProperty("start", StubStore.date(now + DAY));
                quests.addProperty("day", 1);
                quests.addProperty("week", 1);
                return Routes.result(quests);
            }
        });
        server.on("POST", "quests/reward", c -> {
            synchronized (store) {
                JsonObject quests = quests(store);
                JsonObject daily = quests.getAsJsonObject("dailyQuest");
                if (!daily.get("complete").getAsBoolean() || daily.get("rewarded").getAsBoolean()) {
                    throw new StubServer.ApiError(200, 1, "there is no quest reward to collect");
                }
                JsonObject reward = daily.getAsJsonObject("reward");
                store.setCoins(store.getCoins() + reward.get("amount").getAsInt());
                daily.addProperty("rewarded", true);
                quests.getAsJsonArray("currentWeekHistory").add(daily.deepCopy());
                quests.addProperty("streak", quests.get("streak").getAsInt() + 1);
                String coolDown = StubStore.date(System.currentTimeMillis() + DAY);
                quests.addProperty("rewardCoolDown", coolDown);
                JsonObject answer = new JsonObject();
                answer.add("reward", reward.deepCopy());
                answer.addProperty("weekly", false);
                answer.addProperty("monthly", false);
                answer.addProperty("rewardCoolDown", coolDown);
                return Routes.result(answer);
            }
        });
    }

    /** Marks the begun daily quest of the store's series done (its reward not yet collected). */
    public static void completeDailyQuest(StubStore store) {
        synchronized (store) {
            quests(store).getAsJsonObject("dailyQuest").addProperty("complete", true);
        }
    }

    private static JsonObject quests(StubStore store) {
        synchronized (QUESTS) {
            JsonObject quests = QUESTS.get(store);
            if (quests == null) {
                quests = newSeries();
                QUESTS.put(store, quests);
            }
            return quests;
        }
    }

    private static JsonObject newSeries() {
        JsonObject quests = new JsonObject();
        quests.addProperty("maintenance", false);
        quests.addProperty("streak", 0);
        quests.addProperty("day", 0);
        quests.addProperty("week", 1);
        quests.add("history", new JsonArray());
        quests.add("currentWeekHistory", new JsonArray());
        quests.add("dailyQuest", quest("trade", DAILY_REWARD));
        quests.add("nextQuest", quest("like", DAILY_REWARD));
        quests.add("weeklyQuest", quest("auction", 50));
        quests.add("monthlyQuest", quest("supertrade", 200));
        quests.addProperty("failedQuests", 0);
        JsonArray rules = new JsonArray();
        rules.add("Complete one quest a day to keep your streak.");
        quests.add("rules", rules);
        JsonObject images = new JsonObject();
        images.addProperty("beginImageUrl", "quests_begin.png");
        images.addProperty("failedImageUrl", "quests_failed.png");
        images.addProperty("monthlyImageUrl", "quests_monthly.png");
        images.addProperty("weeklyImageUrl", "quests_weekly.png");
        quests.add("images", images);
        return quests;
    }

    private static JsonObject quest(String type, int coins) {
        JsonObject quest = new JsonObject();
        quest.addProperty("type", type);
        quest.addProperty("complete", false);
        quest.addProperty("rewarded", false);
        JsonObject reward = new JsonObject();
        reward.addProperty("entity", "coins");
        reward.addProperty("amount", coins);
        quest.add("reward", reward);
        return quest;
    }
}
