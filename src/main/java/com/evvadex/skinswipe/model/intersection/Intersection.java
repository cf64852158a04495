/*
 * Holds one intersection record as received from JSON: profile strings, a friend flag, skin and
 * coin counters, three Skin lists, two Rarity lists and a Bans object, all persisted together as
 * one Realm object. Each public getter and setter forwards to a matching realmGet$ or realmSet$
 * method, and only those methods touch the backing fields. write stores this instance as the sole
 * Intersection in the default Realm, deleting earlier ones in the same transaction, and
 * Companion.get reads the stored copy back. Two of the Skin lists take their values from JSON keys
 * whose names differ from the field names.
 */
package com.evvadex.skinswipe.model.intersection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evvadex.skinswipe.model.user.Bans;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class Intersection extends RealmObject {
    /**
     * Profile strings have no default, so each stays null when the JSON omits it.
     */
    @Expose
    private String personaname;
    @Expose
    private String avatar;
    @Expose
    private String steamId;
    @Expose
    private String imageBottom;
    @Expose
    private String imageTop;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when absent.
     */
    @Expose
    private Boolean isFriend;
    /**
     * Gson maps the JSON key myItems onto this field, while its accessors use the name givenSkins.
     */
    @SerializedName("myItems")
    private RealmList<Skin> givenSkins;
    /**
     * Filled from the JSON key hisItems and reached through getTakenSkins and setTakenSkins.
     */
    @SerializedName("hisItems")
    private RealmList<Skin> takenSkins;
    /**
     * Every counter here is a boxed Integer that may be null, so unboxing one into an int without
     * a check throws NullPointerException.
     */
    @Expose
    private Integer myCSSkinsCount;
    @Expose
    private Integer myDotaSkinsCount;
    @Expose
    private Integer skinCount;
    @Expose
    private Integer coinCount;
    @Expose
    private Integer online;
    @Expose
    private Integer allSkinsCount;
    @Expose
    private Integer allMySkinsCountForTrade;
    @Expose
    private Integer DotaSkinsCount;
    @Expose
    private Integer CSSkinsCount;
    @Expose
    private String statusMessage;
    @Expose
    private Integer wantSkinCount;
    @Expose
    private Integer giveSkinCount;
    @Expose
    private Boolean tradeAccess;
    /**
     * A single linked Bans object rather than a list; it may be null.
     */
    @Expose
    private Bans bans;
    /**
     * A third Skin list, kept apart from givenSkins and takenSkins.
     */
    @Expose
    private RealmList<Skin> top10Items;
    @Expose
    private Boolean subscriber;
    @Expose
    private Integer appId;
    /**
     * Two Rarity lists, each Rarity pairing a name with a count.
     */
    @Expose
    private RealmList<Rarity> iWantRarityArray;
    @Expose
    private RealmList<Rarity> heWantRarityArray;

    public Intersection() {
    }

    public final String getPersonaname() {
        return this.realmGet$personaname();
    }

    public final void setPersonaname(String personaname) {
        this.realmSet$personaname(personaname);
    }

    public final String getAvatar() {
        return this.realmGet$avatar();
    }

    public final void setAvatar(String avatar) {
        this.realmSet$avatar(avatar);
    }

    public final String getSteamId() {
        return this.realmGet$steamId();
    }

    public final void setSteamId(String steamId) {
        this.realmSet$steamId(steamId);
    }

    public final String getImageBottom() {
        return this.realmGet$imageBottom();
    }

    public final void setImageBottom(String imageBottom) {
        this.realmSet$imageBottom(imageBottom);
    }

    public final String getImageTop() {
        return this.realmGet$imageTop();
    }

    public final void setImageTop(String imageTop) {
        this.realmSet$imageTop(imageTop);
    }

    /**
     * The accessors are named isFriend and setFriend, and both go to the isFriend field through
     * realmGet$isFriend and realmSet$isFriend.
     */
    public final Boolean isFriend() {
        return this.realmGet$isFriend();
    }

    public final void setFriend(Boolean friend) {
        this.realmSet$isFriend(friend);
    }

    /**
     * Returns the list filled from the JSON key hisItems.
     */
    public final RealmList<Skin> getTakenSkins() {
        return this.realmGet$takenSkins();
    }

    public final void setTakenSkins(RealmList<Skin> takenSkins) {
        this.realmSet$takenSkins(takenSkins);
    }

    /**
     * Returns the list filled from the JSON key myItems.
     */
    public final RealmList<Skin> getGivenSkins() {
        return this.realmGet$givenSkins();
    }

    public final void setGivenSkins(RealmList<Skin> givenSkins) {
        this.realmSet$givenSkins(givenSkins);
    }

    public final Integer getMyCSSkinsCount() {
        return this.realmGet$myCSSkinsCount();
    }

    public final void setMyCSSkinsCount(Integer myCSSkinsCount) {
        this.realmSet$myCSSkinsCount(myCSSkinsCount);
    }

    public final Integer getMyDotaSkinsCount() {
        return this.realmGet$myDotaSkinsCount();
    }

    public final void setMyDotaSkinsCount(Integer myDotaSkinsCount) {
        this.realmSet$myDotaSkinsCount(myDotaSkinsCount);
    }

    public final Integer getSkinCount() {
        return this.realmGet$skinCount();
    }

    public final void setSkinCount(Integer skinCount) {
        this.realmSet$skinCount(skinCount);
    }

    public final Integer getCoinCount() {
        return this.realmGet$coinCount();
    }

    public final void setCoinCount(Integer coinCount) {
        this.realmSet$coinCount(coinCount);
    }

    public final Integer getOnline() {
        return this.realmGet$online();
    }

    public final void setOnline(Integer online) {
        this.realmSet$online(online);
    }

    public final Integer getAllSkinsCount() {
        return this.realmGet$allSkinsCount();
    }

    public final void setAllSkinsCount(Integer allSkinsCount) {
        this.realmSet$allSkinsCount(allSkinsCount);
    }

    public final Integer getAllMySkinsCountForTrade() {
        return this.realmGet$allMySkinsCountForTrade();
    }

    public final void setAllMySkinsCountForTrade(Integer allMySkinsCountForTrade) {
        this.realmSet$allMySkinsCountForTrade(allMySkinsCountForTrade);
    }

    public final Integer getDotaSkinsCount() {
        return this.realmGet$DotaSkinsCount();
    }

    public final void setDotaSkinsCount(Integer dotaSkinsCount) {
        this.realmSet$DotaSkinsCount(dotaSkinsCount);
    }

    public final Integer getCSSkinsCount() {
        return this.realmGet$CSSkinsCount();
    }

    public final void setCSSkinsCount(Integer csSkinsCount) {
        this.realmSet$CSSkinsCount(csSkinsCount);
    }

    public final String getStatusMessage() {
        return this.realmGet$statusMessage();
    }

    public final void setStatusMessage(String statusMessage) {
        this.realmSet$statusMessage(statusMessage);
    }

    public final Integer getWantSkinCount() {
        return this.realmGet$wantSkinCount();
    }

    public final void setWantSkinCount(Integer wantSkinCount) {
        this.realmSet$wantSkinCount(wantSkinCount);
    }

    public final Integer getGiveSkinCount() {
        return this.realmGet$giveSkinCount();
    }

    public final void setGiveSkinCount(Integer giveSkinCount) {
        this.realmSet$giveSkinCount(giveSkinCount);
    }

    public final Boolean getTradeAccess() {
        return this.realmGet$tradeAccess();
    }

    public final void setTradeAccess(Boolean tradeAccess) {
        this.realmSet$tradeAccess(tradeAccess);
    }

    /**
     * Returns the linked Bans object, or null when none is set.
     */
    public final Bans getBans() {
        return this.realmGet$bans();
    }

    public final void setBans(Bans bans) {
        this.realmSet$bans(bans);
    }

    public final RealmList<Skin> getTop10Items() {
        return this.realmGet$top10Items();
    }

    public final void setTop10Items(RealmList<Skin> top10Items) {
        this.realmSet$top10Items(top10Items);
    }

    public final Boolean getSubscriber() {
        return this.realmGet$subscriber();
    }

    public final void setSubscriber(Boolean subscriber) {
        this.realmSet$subscriber(subscriber);
    }

    public final Integer getAppId() {
        return this.realmGet$appId();
    }

    public final void setAppId(Integer appId) {
        this.realmSet$appId(appId);
    }

    public final RealmList<Rarity> getIWantRarityArray() {
        return this.realmGet$iWantRarityArray();
    }

    public final void setIWantRarityArray(RealmList<Rarity> iWantRarityArray) {
        this.realmSet$iWantRarityArray(iWantRarityArray);
    }

    public final RealmList<Rarity> getHeWantRarityArray() {
        return this.realmGet$heWantRarityArray();
    }

    public final void setHeWantRarityArray(RealmList<Rarity> heWantRarityArray) {
        this.realmSet$heWantRarityArray(heWantRarityArray);
    }

    // Replaces every stored intersection with this one.
    public final void write() {
        // The Realm opened here is closed in finally, even when the transaction throws.
        Realm realm = Realm.getDefaultInstance();
        try {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public final void execute(final Realm realm) {
                // Deleting first, in the same transaction as the copy, leaves this object's data
                // as the only stored Intersection, so Companion.get reads it.
                final RealmResults<Intersection> all = realm.where(Intersection.class).findAll();
                // Only Intersection rows are removed here; the Skin, Rarity and Bans objects they
                // linked to are separate rows and stay stored.
                all.deleteAllFromRealm();

                // copyToRealm also copies the linked lists and the Bans object; the managed copy
                // it returns is discarded, so later reads go through Companion.get. If it throws,
                // executeTransaction cancels the transaction and the deletion is undone with it.
                realm.copyToRealm(Intersection.this);
            }
        });
        } finally {
            realm.close();
        }
    }

    /**
     * These realmGet$ and realmSet$ methods are the only code that reads or writes the fields. The
     * list versions use a raw RealmList, while the public accessors add the Skin or Rarity type
     * argument.
     */
    public RealmList realmGet$takenSkins() {
        return this.takenSkins;
    }

    public void realmSet$takenSkins(RealmList takenSkins) {
        this.takenSkins = takenSkins;
    }

    public RealmList realmGet$givenSkins() {
        return this.givenSkins;
    }

    public void realmSet$givenSkins(RealmList givenSkins) {
        this.givenSkins = givenSkins;
    }

    public Integer realmGet$myCSSkinsCount() {
        return this.myCSSkinsCount;
    }

    public void realmSet$myCSSkinsCount(Integer myCSSkinsCount) {
        this.myCSSkinsCount = myCSSkinsCount;
    }

    public Integer realmGet$myDotaSkinsCount() {
        return this.myDotaSkinsCount;
    }

    public void realmSet$myDotaSkinsCount(Integer myDotaSkinsCount) {
        this.myDotaSkinsCount = myDotaSkinsCount;
    }

    public Integer realmGet$skinCount() {
        return this.skinCount;
    }

    public void realmSet$skinCount(Integer skinCount) {
        this.skinCount = skinCount;
    }

    public Integer realmGet$coinCount() {
        return this.coinCount;
    }

    public void realmSet$coinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }

    public Integer realmGet$allSkinsCount() {
        return this.allSkinsCount;
    }

    public void realmSet$allSkinsCount(Integer allSkinsCount) {
        this.allSkinsCount = allSkinsCount;
    }

    public Integer realmGet$allMySkinsCountForTrade() {
        return this.allMySkinsCountForTrade;
    }

    public void realmSet$allMySkinsCountForTrade(Integer allMySkinsCountForTrade) {
        this.allMySkinsCountForTrade = allMySkinsCountForTrade;
    }

    public Integer realmGet$DotaSkinsCount() {
        return this.DotaSkinsCount;
    }

    public void realmSet$DotaSkinsCount(Integer dotaSkinsCount) {
        this.DotaSkinsCount = dotaSkinsCount;
    }

    public Integer realmGet$CSSkinsCount() {
        return this.CSSkinsCount;
    }

    public void realmSet$CSSkinsCount(Integer csSkinsCount) {
        this.CSSkinsCount = csSkinsCount;
    }

    public RealmList realmGet$top10Items() {
        return this.top10Items;
    }

    public void realmSet$top10Items(RealmList top10Items) {
        this.top10Items = top10Items;
    }

    public Boolean realmGet$subscriber() {
        return this.subscriber;
    }

    public void realmSet$subscriber(Boolean subscriber) {
        this.subscriber = subscriber;
    }

    public Integer realmGet$appId() {
        return this.appId;
    }

    public void realmSet$appId(Integer appId) {
        this.appId = appId;
    }

    public RealmList realmGet$iWantRarityArray() {
        return this.iWantRarityArray;
    }

    public void realmSet$iWantRarityArray(RealmList iWantRarityArray) {
        this.iWantRarityArray = iWantRarityArray;
    }

    public RealmList realmGet$heWantRarityArray() {
        return this.heWantRarityArray;
    }

    public void realmSet$heWantRarityArray(RealmList heWantRarityArray) {
        this.heWantRarityArray = heWantRarityArray;
    }

    public Integer realmGet$online() {
        return online;
    }

    public void realmSet$online(Integer online) {
        this.online = online;
    }

    public Integer realmGet$wantSkinCount() {
        return wantSkinCount;
    }

    public void realmSet$wantSkinCount(Integer wantSkinCount) {
        this.wantSkinCount = wantSkinCount;
    }

    public Integer realmGet$giveSkinCount() {
        return giveSkinCount;
    }

    public void realmSet$giveSkinCount(Integer giveSkinCount) {
        this.giveSkinCount = giveSkinCount;
    }

    public String realmGet$personaname() {
        return personaname;
    }

    public void realmSet$personaname(String personaname) {
        this.personaname = personaname;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$steamId() {
        return steamId;
    }

    public void realmSet$steamId(String steamId) {
        this.steamId = steamId;
    }

    public String realmGet$imageBottom() {
        return imageBottom;
    }

    public void realmSet$imageBottom(String imageBottom) {
        this.imageBottom = imageBottom;
    }

    public String realmGet$imageTop() {
        return imageTop;
    }

    public void realmSet$imageTop(String imageTop) {
        this.imageTop = imageTop;
    }

    public Boolean realmGet$isFriend() {
        return isFriend;
    }

    /**
     * The parameter is named friend but is stored into the isFriend field.
     */
    public void realmSet$isFriend(Boolean friend) {
        isFriend = friend;
    }

    public String realmGet$statusMessage() {
        return statusMessage;
    }

    public void realmSet$statusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Boolean realmGet$tradeAccess() {
        return tradeAccess;
    }

    public void realmSet$tradeAccess(Boolean tradeAccess) {
        this.tradeAccess = tradeAccess;
    }

    public Bans realmGet$bans() {
        return bans;
    }

    public void realmSet$bans(Bans bans) {
        this.bans = bans;
    }

    public static final class Companion {
        public final Intersection get() {
            // Returns the first stored Intersection, or null when none is stored. The default
            // Realm instance opened here is not closed, which keeps the managed result readable.
            return (Intersection) Realm.getDefaultInstance().where(Intersection.class).findFirst();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

}
