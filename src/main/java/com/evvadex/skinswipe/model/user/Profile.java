/*
 * Models the user's profile as a Realm object bundling a linked User and TradesInfo, an access
 * token, two Skin lists and several counters. Companion treats storage as a single slot:
 * updateUser deletes every stored Profile and copies the new one in within one transaction, and
 * get reads back the first stored row. Because copyToRealm stores a copy, later edits to the
 * object passed to updateUser do not reach the database.
 */
package com.evvadex.skinswipe.model.user;

import com.evvadex.skinswipe.model.intersection.Skin;

import com.google.gson.annotations.Expose;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Profile extends RealmObject {
    @Expose
    private User user;
    @Expose
    private String xAccessToken;
    @Expose
    private TradesInfo tradesInfo;

    /**
     * On a managed Profile these are live Realm lists, so changing them needs an open write
     * transaction.
     */
    private RealmList<Skin> givenSkins;
    private RealmList<Skin> takenSkins;

    private Integer place;
    private Integer topPoints;

    private Integer skinCount;
    private Integer coinCount;
    /**
     * Primitive, so it reads as 0 when never set, whereas the boxed counters around it read as
     * null.
     */
    private int fireCoins;
    private String name;

    public static final Companion Companion = new Companion(null);

    /** The stored profile, for Kotlin callers (they cannot reach the Companion field). */
    public static Profile get() {
        return Companion.get();
    }

    public Profile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only lets the static field create the single
         * Companion while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null argument returns early, so stored data is left untouched rather than cleared.
         */
        public final void updateUser(Profile profile) {
            if (profile == null) {
                return;
            }
            // Replaces every stored profile with the given one
            Realm instance = Realm.getDefaultInstance();
            // The finally block closes this Realm instance even if the transaction throws;
            // executeTransaction cancels the write before rethrowing, so the old profile survives
            // a failure.
            try {
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm realm) {
                    // Deleting first leaves exactly one Profile row after the copy, which is what
                    // findFirst in get reads.
                    realm.where(Profile.class).findAll().deleteAllFromRealm();
                    // The managed copy it returns is discarded; the caller's profile object stays
                    // unmanaged.
                    realm.copyToRealm(profile);
                }
            });
            } finally {
                instance.close();
            }
        }

        /**
         * Returns null when no profile has been saved. The result is a managed object bound to the
         * Realm instance obtained here, so it can only be used on the calling thread.
         */
        public final Profile get() {
            return (Profile) Realm.getDefaultInstance().where(Profile.class).findFirst();
        }
    }

    /**
     * Public accessors forward to realmGet$/realmSet$, so a managed Profile reads and writes its
     * stored row rather than these fields.
     */
    public final User getUser() {
        return realmGet$user();
    }

    public final void setUser(User user) {
        realmSet$user(user);
    }

    public final String getXAccessToken() {
        return realmGet$xAccessToken();
    }

    public final void setXAccessToken(String str) {
        realmSet$xAccessToken(str);
    }

    public final TradesInfo getTradesInfo() {
        return realmGet$tradesInfo();
    }

    public final void setTradesInfo(TradesInfo tradesInfo) {
        realmSet$tradesInfo(tradesInfo);
    }

    public final RealmList<Skin> getTakenSkins() {
        return realmGet$takenSkins();
    }

    public final void setTakenSkins(RealmList<Skin> realmList) {
        realmSet$takenSkins(realmList);
    }

    public final RealmList<Skin> getGivenSkins() {
        return realmGet$givenSkins();
    }

    public final void setGivenSkins(RealmList<Skin> realmList) {
        realmSet$givenSkins(realmList);
    }

    public final Integer getPlace() {
        return realmGet$place();
    }

    public final void setPlace(Integer num) {
        realmSet$place(num);
    }

    public final Integer getTopPoints() {
        return realmGet$topPoints();
    }

    public final void setTopPoints(Integer num) {
        realmSet$topPoints(num);
    }

    public final Integer getSkinCount() {
        return realmGet$skinCount();
    }

    public final void setSkinCount(Integer num) {
        realmSet$skinCount(num);
    }

    public final Integer getCoinCount() {
        return realmGet$coinCount();
    }

    public final void setCoinCount(Integer num) {
        realmSet$coinCount(num);
    }

    public final int getFireCoins() {
        return realmGet$fireCoins();
    }

    public final void setFireCoins(int fireCoins) {
        realmSet$fireCoins(fireCoins);
    }

    public final String getName() {
        return realmGet$name();
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public Integer realmGet$coinCount() {
        return this.coinCount;
    }

    public int realmGet$fireCoins() {
        return this.fireCoins;
    }

    public RealmList realmGet$givenSkins() {
        return this.givenSkins;
    }

    public String realmGet$name() {
        return this.name;
    }

    public Integer realmGet$place() {
        return this.place;
    }

    public Integer realmGet$skinCount() {
        return this.skinCount;
    }

    public RealmList realmGet$takenSkins() {
        return this.takenSkins;
    }

    public Integer realmGet$topPoints() {
        return this.topPoints;
    }

    public TradesInfo realmGet$tradesInfo() {
        return this.tradesInfo;
    }

    public User realmGet$user() {
        return this.user;
    }

    public String realmGet$xAccessToken() {
        return this.xAccessToken;
    }

    public void realmSet$coinCount(Integer num) {
        this.coinCount = num;
    }

    public void realmSet$fireCoins(int fireCoins) {
        this.fireCoins = fireCoins;
    }

    public void realmSet$givenSkins(RealmList realmList) {
        this.givenSkins = realmList;
    }

    public void realmSet$name(String str) {
        this.name = str;
    }

    public void realmSet$place(Integer num) {
        this.place = num;
    }

    public void realmSet$skinCount(Integer num) {
        this.skinCount = num;
    }

    public void realmSet$takenSkins(RealmList realmList) {
        this.takenSkins = realmList;
    }

    public void realmSet$topPoints(Integer num) {
        this.topPoints = num;
    }

    public void realmSet$tradesInfo(TradesInfo tradesInfo) {
        this.tradesInfo = tradesInfo;
    }

    public void realmSet$user(User user) {
        this.user = user;
    }

    public void realmSet$xAccessToken(String str) {
        this.xAccessToken = str;
    }
}
