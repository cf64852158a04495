// Backend stand-in (stubs/server, test sources): part of the small HTTP server that stands in for the app's REST and socket backend.
package com.evvadex.skinswipe.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the SkinSwipe backend's data: the signed-in user (never subscribed or premium,
 * with only the coins a test gives), two other traders with inventories, and the trades,
 * auctions, bets, chat rooms, comments, likes and friends that requests create and change.
 * Every method is synchronized: the HTTP server answers on several threads.
 */
public final class StubStore {

    public static final String MY_STEAM_ID = "76561198000000001";
    public static final String ALEX_STEAM_ID = "76561198000000002";
    public static final String MARIA_STEAM_ID = "76561198000000003";

    /** Coins a paid action (a bet, an auction, a raise, a cooldown reset) costs without premium; code 2 below that. */
    public static final int PAID_ACTION_PRICE = 10;

    private final AtomicInteger ids = new AtomicInteger(1);
    final String token = "stub-token-" + Long.toHexString(System.nanoTime());

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> inventories = new LinkedHashMap<>();
    final List<JsonObject> auctions = new ArrayList<>();
    final List<JsonObject> trades = new ArrayList<>();
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> messages = new LinkedHashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final List<JsonObject> updates = new ArrayList<>();
    final Set<String> likes = new LinkedHashSet<>();
    final Set<String> friends = new LinkedHashSet<>();
    final Set<String> steamFriends = new LinkedHashSet<>();
    final Set<String> blackList = new LinkedHashSet<>();
    final Set<String> blackListedAssets = new LinkedHashSet<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> reportedErrors = new ArrayList<>();
    final Map<String, Long> cooldowns = new LinkedHashMap<>();
    final Map<String, Integer> promoCodes = new LinkedHashMap<>();

    private int coins;
    private boolean sessionEnded;
    private int fireCoins;
    private int rewardCoins;
    String firebaseToken;

    public StubStore() {
        addUser(MY_STEAM_ID, "Tester");
        addUser(ALEX_STEAM_ID, "Alex");
        addUser(MARIA_STEAM_ID, "Maria");
        users.get(MY_STEAM_ID).addProperty("myInvitationCode", "TESTER" + MY_STEAM_ID.substring(MY_STEAM_ID.length() - 2));
        addSkin(MY_STEAM_ID, "AK-47 | Redline (Field-Tested)", "Rifle", 1250);
        addSkin(MY_STEAM_ID, "AWP | Atheris (Minimal Wear)", "Sniper Rifle", 480);
        addSkin(MY_STEAM_ID, "Glock-18 | Water Elemental (Field-Tested)", "Pistol", 230);
        addSkin(ALEX_STEAM_ID, "M4A4 | Desolate Space (Field-Tested)", "Rifle", 1100);
        addSkin(ALEX_STEAM_ID, "USP-S | Cortex (Minimal Wear)", "Pistol", 310);
        addSkin(MARIA_STEAM_ID, "Desert Eagle | Blaze (Factory New)", "Pistol", 5200);
        addSkin(MARIA_STEAM_ID, "P250 | Asiimov (Field-Tested)", "Pistol", 190);
    }

    // ----- what tests set and read -----

    /** The server ends the user's session (a ban, a sign-out elsewhere): its token is no longer known. */
    public synchronized void endSession() {
        sessionEnded = true;
    }

    synchronized boolean unknownToken(String token) {
        return sessionEnded && this.token.equals(token);
    }

    public synchronized void setCoins(int coins) {
        this.coins = coins;
        users.get(MY_STEAM_ID).addProperty("coinCount", coins);
    }

    public synchronized int getCoins() {
        return coins;
    }

    /** The coins rewards pay (promo codes, the FAQ): the app reads them as the user's fireCoins. */
    public synchronized int getFireCoins() {
        return fireCoins;
    }

    /** Coins one watched ad rewards (advertisement/reward); 0 unless a test sets it. */
    public synchronized void setRewardCoins(int rewardCoins) {
        this.rewardCoins = rewardCoins;
    }

    public synchronized int rewardCoins() {
        return rewardCoins;
    }

    /** A promo code the server accepts once (PATCH user with invitationCode), worth the given coins. */
    public synchronized void addPromoCode(String code, int coins) {
        promoCodes.put(code, coins);
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized List<JsonObject> trades() {
        return new ArrayList<>(trades);
    }

    public synchronized List<JsonObject> auctions() {
        return new ArrayList<>(auctions);
    }

    public synchronized List<JsonObject> messages(String room) {
        List<JsonObject> list = messages.get(room);
        return list == null ? new ArrayList<JsonObject>() : new ArrayList<>(list);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    // ----- building blocks -----

    String newId() {
        return String.format(Locale.US, "5f%022x", ids.getAndIncrement());
    }

    static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    private void addUser(String steamId, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("steamId", steamId);
        user.addProperty("personaname", name);
        user.addProperty("profileurl", "https://steamcommunity.com/profiles/" + steamId);
        user.addProperty("avatar", "avatar_" + steamId + ".jpg");
        user.addProperty("avatarmedium", "avatar_" + steamId + "_medium.jpg");
        user.addProperty("avatarfull", "avatar_" + steamId + "_full.jpg");
        user.addProperty("coinCount", 0);
        user.addProperty("fireCoins", 0);
        user.addProperty("subscriber", false);
        user.addProperty("statusMessage", "");
        user.addProperty("tradeUrl", "https://steamcommunity.com/tradeoffer/new/?partner=" + steamId.substring(9) + "&token=stub");
        user.addProperty("online", 1);
        users.put(steamId, user);
        inventories.put(steamId, new ArrayList<JsonObject>());
    }

    private void addSkin(String steamId, String name, String type, int priceCents) {
        JsonObject skin = new JsonObject();
        String assetId = String.valueOf(20000000000L + ids.getAndIncrement());
        skin.addProperty("assetid", assetId);
        skin.addProperty("appid", 730);
        skin.addProperty("amount", 1);
        skin.addProperty("name", name);
        skin.addProperty("userSteamId", steamId);
        skin.addProperty("tradable", true);
        skin.addProperty("marketable", true);
        skin.addProperty("Type", type);
        skin.addProperty("Exterior", name.substring(name.lastIndexOf('(') + 1, name.length() - 1));
        skin.addProperty("Rarity", "Classified");
        skin.addProperty("quality_name", "Normal");
        skin.addProperty("border_color", "D2D2D2");
        skin.addProperty("image_small", "img_" + assetId);
        skin.addProperty("image_large", "img_" + assetId + "_large");
        skin.addProperty("imageSmall_web", "img_" + assetId);
        skin.addProperty("imageLarge_web", "img_" + assetId + "_large");
        skin.addProperty("prices_mean", priceCents);
        JsonObject price = new JsonObject();
        for (String key : new String[]{"min", "max", "mean", "safe", "avg"}) {
            price.addProperty(key, priceCents);
        }
        JsonObject steam = new JsonObject();
        steam.add("steam", price);
        skin.add("price", steam);
        skin.addProperty("likes", 0);
        skin.addProperty("didILikeThis", false);
        skin.addProperty("commentsCount", 0);
        skin.addProperty("checked", false);
        skin.addProperty("blackListed", false);
        inventories.get(steamId).add(skin);
    }

    synchronized JsonObject user(String steamId) {
        JsonObject user = users.get(steamId);
        if (user == null) {
            throw new StubServer.ApiError(404, 1, "user not found");
        }
        return user;
    }

    /** A user as the app's Partner / Intersection / ProfileInfo models read one. */
    synchronized JsonObject partner(String steamId) {
        JsonObject partner = user(steamId).deepCopy();
        partner.addProperty("allSkinsCount", inventories.get(steamId).size());
        partner.addProperty("isFriend", friends.contains(steamId));
        partner.addProperty("blackListed", blackList.contains(steamId));
        partner.addProperty("heBlackListedMe", false);
        return partner;
    }

    synchronized JsonArray skins(String steamId, int offset, int limit) {
        JsonArray array = new JsonArray();
        List<JsonObject> inventory = inventories.get(steamId);
        if (inventory == null) {
            throw new StubServer.ApiError(404, 1, "user not found");
        }
        for (int i = Math.max(offset, 0); i < inventory.size() && array.size() < limit; i++) {
            JsonObject skin = inventory.get(i).deepCopy();
            skin.addProperty("blackListed", blackListedAssets.contains(skin.get("assetid").getAsString()));
            array.add(skin);
        }
        return array;
    }

    synchronized JsonArray skinsByAssetIds(String steamId, List<String> assetIds) {
        JsonArray array = new JsonArray();
        for (String assetId : assetIds) {
            JsonObject skin = findSkin(steamId, assetId);
            if (skin == null) {
                throw new StubServer.ApiError(400, 1, "item " + assetId + " is not in the inventory of " + steamId);
            }
            array.add(skin.deepCopy());
        }
        return array;
    }

    synchronized JsonObject findSkin(String steamId, String assetId) {
        for (Map.Entry<String, List<JsonObject>> entry : inventories.entrySet()) {
            if (steamId != null && !steamId.equals(entry.getKey())) {
                continue;
            }
            for (JsonObject skin : entry.getValue()) {
                if (skin.get("assetid").getAsString().equals(assetId)) {
                    return skin;
                }
            }
        }
        return null;
    }

    static int price(JsonArray skins) {
        int sum = 0;
        for (JsonElement skin : skins) {
            sum += skin.getAsJsonObject().get("prices_mean").getAsInt();
        }
        return sum;
    }

    /** Pays as the app's Balance.isEnoughCoins counts: fire coins when they cover the price, else the coins alone. */
    synchronized void spend(int price) {
        if (fireCoins >= price && fireCoins != 0) {
            addFireCoins(-price);
        } else if (coins >= price) {
            setCoins(coins - price);
        } else {
            throw new StubServer.ApiError(200, 2, "not enough coins");
        }
    }

    synchronized void addFireCoins(int amount) {
        fireCoins += amount;
        users.get(MY_STEAM_ID).addProperty("fireCoins", fireCoins);
    }

    synchronized JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject item : list) {
            if (item.get("_id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new StubServer.ApiError(404, 1, "not found: " + id);
    }

    /** Entity comments are kept in one list; trades, auctions and skins show theirs. */
    synchronized JsonArray commentsOf(String entityId) {
        JsonArray array = new JsonArray();
        for (JsonObject comment : comments) {
            if (entityId.equals(comment.get("entityId").getAsString())) {
                array.add(comment);
            }
        }
        return array;
    }

    /** Copies a trade or auction with the likes and comments as the current user sees them. */
    synchronized JsonObject view(JsonObject entity) {
        JsonObject copy = entity.deepCopy();
        String id = copy.get("_id").getAsString();
        copy.addProperty("didILikeThis", likes.contains(id));
        JsonArray entityComments = commentsOf(id);
        copy.add("comments", entityComments);
        copy.addProperty("commentsCount", entityComments.size());
        copy.addProperty("timeAgo", (System.currentTimeMillis() - copy.get("createdMillis").getAsLong()) / 1000);
        if (copy.has("bets")) {
            JsonArray bets = new JsonArray();
            for (JsonElement bet : copy.getAsJsonArray("bets")) {
                bets.add(betView(copy, bet.getAsJsonObject()));
            }
            copy.add("bets", bets);
        }
        return copy;
    }

    /**
     * A bet's trade as the current user reads it (ui/auction/bet/BetActivity): the auction's owner is
     * its creator, who accepts it; items and hisAllSkinsPrice are what the user gets, itemsPartner and
     * myAllSkinsPrice what the user gives. The stored trade is the bettor's: his skins for the auction's.
     */
    private JsonObject betView(JsonObject auction, JsonObject bet) {
        JsonObject copy = bet.deepCopy();
        JsonObject trade = copy.getAsJsonObject("trade");
        String bettor = copy.get("steamId").getAsString();
        boolean mine = MY_STEAM_ID.equals(bettor);
        JsonArray gets = trade.getAsJsonArray(mine ? "itemsPartner" : "items");
        JsonArray gives = trade.getAsJsonArray(mine ? "items" : "itemsPartner");
        trade.addProperty("steamId", auction.get("steamId").getAsString());
        trade.addProperty("steamIdPartner", bettor);
        trade.add("user", partner(auction.get("steamId").getAsString()));
        trade.add("partner", partner(bettor));
        trade.add("items", gets);
        trade.add("itemsPartner", gives);
        trade.addProperty("hisAllSkinsPrice", price(gets));
        trade.addProperty("myAllSkinsPrice", price(gives));
        long timeAgo = (System.currentTimeMillis() - trade.get("createdMillis").getAsLong()) / 1000;
        trade.addProperty("timeAgo", timeAgo);
        copy.addProperty("timeAgo", timeAgo);
        return copy;
    }

    synchronized JsonObject room(String otherSteamId) {
        String name = MY_STEAM_ID.compareTo(otherSteamId) < 0
                ? MY_STEAM_ID + "_" + otherSteamId : otherSteamId + "_" + MY_STEAM_ID;
        JsonObject room = rooms.get(name);
        if (room == null) {
            JsonObject other = user(otherSteamId);
            room = new JsonObject();
            room.addProperty("name", name);
            room.addProperty("steamId", otherSteamId);
            room.addProperty("userName", other.get("personaname").getAsString());
            room.addProperty("avatar", other.get("avatar").getAsString());
            room.addProperty("updatedAt", now());
            room.addProperty("newMessages", 0);
            room.addProperty("abuser", false);
            room.addProperty("sticky", false);
            room.addProperty("allSkinsCount", inventories.get(otherSteamId).size());
            rooms.put(name, room);
            messages.put(name, new ArrayList<JsonObject>());
        }
        return room;
    }

    synchronized int newMessages() {
        int count = 0;
        for (JsonObject room : rooms.values()) {
            count += room.get("newMessages").getAsInt();
        }
        return count;
    }

    /** Adds a message (from the socket's "message" event) to its room, newest last. */
    synchronized JsonObject addMessage(JsonObject message) {
        String roomName = message.has("room") ? message.get("room").getAsString() : null;
        JsonObject room = roomName == null ? null : rooms.get(roomName);
        if (room == null) {
            throw new StubServer.ApiError(404, 1, "room not found: " + roomName);
        }
        JsonObject me = users.get(MY_STEAM_ID);
        JsonObject stored = message.deepCopy();
        stored.addProperty("_id", newId());
        stored.addProperty("steamId", MY_STEAM_ID);
        stored.addProperty("userName", me.get("personaname").getAsString());
        stored.addProperty("avatar", me.get("avatar").getAsString());
        stored.addProperty("date", now());
        if (!stored.has("type")) {
            stored.addProperty("type", "message");
        }
        messages.get(roomName).add(stored);
        room.add("lastMessage", stored);
        room.addProperty("message", stored.has("message") ? stored.get("message").getAsString() : "");
        room.addProperty("updatedAt", stored.get("date").getAsString());
        return stored;
    }
}
