// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The endpoints of the social part (profiles, reviews, blacklist) that Routes does not answer:
 * user/{steamId}/reviews (a page of the reviews left for a user, sorted as asked) and
 * user/{steamId}/review (the signed-in user reviews steamId), DELETE chat/blackList/{steamId}
 * (unblocks) and stories/{storyId} (one story). Reviews and stories
 * live per store; tests add them with {@link #addReview} and {@link #addStory}.
 */
public final class RoutesSocial {

    private static final Map<StubStore, List<JsonObject>> REVIEWS = new WeakHashMap<>();
    private static final Map<StubStore, Map<String, JsonObject>> STORIES = new WeakHashMap<>();

    private final StubServer server;
    private final StubStore store;

    RoutesSocial(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    /** A review by {@code fromSteamId} about {@code aboutSteamId}: 1 to 5 stars and a comment. */
    public static void addReview(StubStore store, String aboutSteamId, String fromSteamId, int stars, String comment) {
        synchronized (store) {
            JsonObject review = new JsonObject();
            review.addProperty("about", aboutSteamId);
            review.addProperty("steamId", fromSteamId);
            review.add("user", store.user(fromSteamId).deepCopy());
            review.addProperty("stars", stars);
            review.addProperty("comment", comment);
            review.addProperty("createdAt", StubStore.date(System.currentTimeMillis()));
            reviews(store).add(review);
            // user/profile reports the average and count of the reviews a user got
            int count = 0;
            int sum = 0;
            for (JsonObject each : reviews(store)) {
                if (each.get("about").getAsString().equals(aboutSteamId)) {
                    count++;
                    sum += each.get("stars").getAsInt();
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("avg", (double) sum / count);
            summary.addProperty("count", count);
            summary.addProperty("hasReviewed", false);
            store.user(aboutSteamId).add("reviews", summary);
        }
    }

    /** Makes steamId a friend of the signed-in user, as POST user/friends does. */
    public static void addFriend(StubStore store, String steamId) {
        synchronized (store) {
            store.user(steamId);
            store.friends.add(steamId);
        }
    }

    /** Makes steamId a Steam friend of the signed-in user, as PUT user/friends/steam does. */
    public static void addSteamFriend(StubStore store, String steamId) {
        synchronized (store) {
            store.user(steamId);
            store.steamFriends.add(steamId);
        }
    }

    /** The asset id of the first skin in steamId's inventory. */
    public static String firstAssetId(StubStore store, String steamId) {
        synchronized (store) {
            return store.inventories.get(steamId).get(0).get("assetid").getAsString();
        }
    }

    /** The texts of the comments left on a trade, auction or skin, oldest first. */
    public static List<String> commentTexts(StubStore store, String entityId) {
        synchronized (store) {
            List<String> texts = new ArrayList<>();
            for (com.google.gson.JsonElement comment : store.commentsOf(entityId)) {
                texts.add(comment.getAsJsonObject().get("comment").getAsString());
            }
            return texts;
        }
    }

    /** The signed-in user's own invitation (promo) code, as user/getUserInfo reports it. */
    public static void setInvitationCode(StubStore store, String code) {
        synchronized (store) {
            store.user(StubStore.MY_STEAM_ID).addProperty("myInvitationCode", code);
        }
    }

    public static boolean isFriend(StubStore store, String steamId) {
        synchronized (store) {
            return store.friends.contains(steamId);
        }
    }

    /** Puts steamId on the signed-in user's blacklist, as POST chat/blackList/{steamId} does. */
    public static void blackList(StubStore store, String steamId) {
        synchronized (store) {
            store.user(steamId);
            store.blackList.add(steamId);
        }
    }

    public static boolean isBlackListed(StubStore store, String steamId) {
        synchronized (store) {
            return store.blackList.contains(steamId);
        }
    }

    /** The stars of the reviews left for steamId, oldest first. */
    public static List<Integer> starsAbout(StubStore store, String steamId) {
        synchronized (store) {
            List<Integer> stars = new ArrayList<>();
            for (JsonObject review : reviews(store)) {
                if (review.get("about").getAsString().equals(steamId)) {
                    stars.add(review.get("stars").getAsInt());
                }
            }
            return stars;
        }
    }

    /** The name of the chat room of the signed-in user with steamId. */
    public static String roomName(StubStore store, String steamId) {
        synchronized (store) {
            return store.room(steamId).get("name").getAsString();
        }
    }

    /** Sets when the chat room of the signed-in user with steamId last changed (its updatedAt). */
    public static void setRoomDate(StubStore store, String steamId, long millis) {
        synchronized (store) {
            store.room(steamId).addProperty("updatedAt", StubStore.date(millis));
        }
    }

    /** The trade and auction counters user/profile reports for a user (its "stats"). */
    public static void setStats(StubStore store, String steamId, int createdTrades, int finishedTrades,
                                int createdAuctions, int finishedAuctions) {
        synchronized (store) {
            JsonObject stats = new JsonObject();
            stats.addProperty("gotTrades", 0);
            stats.addProperty("createdTrades", createdTrades);
            stats.addProperty("finishedTrades", finishedTrades);
            stats.addProperty("acceptedTrades", 0);
            stats.addProperty("createdAutoTrades", 0);
            stats.addProperty("finishedAutoTrades", 0);
            stats.addProperty("createdAuctions", createdAuctions);
            stats.addProperty("finishedAuctions", finishedAuctions);
            stats.addProperty("successfulAuctions", 0);
            store.user(steamId).add("stats", stats);
        }
    }

    /** A story of pages, each {@code {title, text, img}}, shown for 5 s with no button. */
    public static void addStory(StubStore store, String storyId, String name, String... titles) {
        synchronized (store) {
            JsonObject story = new JsonObject();
            story.addProperty("_id", storyId);
            story.addProperty("active", true);
            story.addProperty("name", name);
            story.addProperty("watched", false);
            JsonArray items = new JsonArray();
            for (String title : titles) {
                JsonObject item = new JsonObject();
                item.addProperty("time", 5000);
                item.addProperty("title", title);
                item.addProperty("text", title);
                items.add(item);
            }
            story.add("items", items);
            stories(store).put(storyId, story);
        }
    }

    private static Map<String, JsonObject> stories(StubStore store) {
        Map<String, JsonObject> map = STORIES.get(store);
        if (map == null) {
            map = new java.util.LinkedHashMap<>();
            STORIES.put(store, map);
        }
        return map;
    }

    private static List<JsonObject> reviews(StubStore store) {
        List<JsonObject> list = REVIEWS.get(store);
        if (list == null) {
            list = new ArrayList<>();
            REVIEWS.put(store, list);
        }
        return list;
    }

    void register() {
        server.on("POST", "user/{steamId}/reviews", c -> {
            synchronized (store) {
                store.user(c.var(0));
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject review : reviews(store)) {
                    if (review.get("about").getAsString().equals(c.var(0))) {
                        found.add(review);
                    }
                }
                String sort = c.s("sort");
                if ("asc".equals(sort)) {
                    found.sort((a, b) -> a.get("stars").getAsInt() - b.get("stars").getAsInt());
                } else if ("desc".equals(sort)) {
                    found.sort((a, b) -> b.get("stars").getAsInt() - a.get("stars").getAsInt());
                } else {
                    java.util.Collections.reverse(found);
                }
                int offset = c.i("offset", 0);
                int limit = c.i("limit", 20);
                JsonArray page = new JsonArray();
                for (int i = Math.max(offset, 0); i < found.size() && page.size() < limit; i++) {
                    page.add(found.get(i).deepCopy());
                }
                return Routes.result(page);
            }
        });
        server.on("POST", "user/{steamId}/review", c -> {
            synchronized (store) {
                store.user(c.var(0));
                int stars = c.i("stars", 0);
                if (stars < 1 || stars > 5) {
                    throw new StubServer.ApiError(200, 1, "stars must be 1 to 5");
                }
                addReview(store, c.var(0), StubStore.MY_STEAM_ID, stars, c.s("comment"));
                return Routes.ok();
            }
        });
        server.on("GET", "stories/{storyId}", c -> {
            synchronized (store) {
                JsonObject story = stories(store).get(c.var(0));
                if (story == null) {
                    throw new StubServer.ApiError(404, 1, "story not found");
                }
                return Routes.result(story.deepCopy());
            }
        });
        server.on("DELETE", "chat/blackList/{steamId}", c -> {
            synchronized (store) {
                store.blackList.remove(c.var(0));
                return Routes.ok();
            }
        });
    }
}
