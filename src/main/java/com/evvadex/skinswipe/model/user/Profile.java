package com.evvadex.skinswipe.model.user;

import com.evvadex.skinswipe.model.intersection.Skin;

import i.i.d.x.a;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t1;

import n.z.d.DefaultConstructorMarker;

/**
 * Mixes nullable boxed counters with a primitive fireCoins that can never be null; the Integer
 * values need a null check before unboxing.
 */
public class Profile extends RealmObject implements t1 {
    @a
    private User user;
    @a
    private String xAccessToken;
    @a
    private TradesInfo tradesInfo;

    private RealmList<Skin> givenSkins;
    private RealmList<Skin> takenSkins;

    private Integer place;
    private Integer topPoints;

    private Integer skinCount;
    private Integer coinCount;
    private int fireCoins;
    private String name;

    public static final Companion Companion = new Companion(null);

    /**
     * Only a Realm proxy subclass passes the instanceof check and gets its object context
     * injected; a Profile made with new stays unmanaged.
     */
    public Profile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor is only called with null to build the
         * Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void updateUser(Profile profile) {
            // A null profile returns before any transaction starts, so stored data is left as it
            // was.
            if (profile == null) {
                return;
            }
            // Replaces every stored profile with the given one
            Realm.l().a(new Realm.Transaction() {
                @Override
                public final void execute(Realm realm) {
                    // Keep these two steps in this order inside the one transaction body: clearing
                    // first means the profile passed in is the one that remains.
                    realm.b(Profile.class).b().j();
                    realm.d(profile);
                }
            });
            Realm.l().j();
        }

        public final Profile get() {
            return (Profile) Realm.l().b(Profile.class).c();
        }
    }

    /**
     * Accessors route through realmGet$ and realmSet$ so a proxy subclass that overrides them is
     * honored; reading a field directly would bypass it.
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

    /**
     * An unset fireCoins reads as 0, which cannot be told apart from a real zero, unlike the
     * Integer counts that can be null.
     */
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

    @Override
    public Integer realmGet$coinCount() {
        return this.coinCount;
    }

    @Override
    public int realmGet$fireCoins() {
        return this.fireCoins;
    }

    @Override
    public RealmList realmGet$givenSkins() {
        return this.givenSkins;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public Integer realmGet$place() {
        return this.place;
    }

    @Override
    public Integer realmGet$skinCount() {
        return this.skinCount;
    }

    @Override
    public RealmList realmGet$takenSkins() {
        return this.takenSkins;
    }

    @Override
    public Integer realmGet$topPoints() {
        return this.topPoints;
    }

    @Override
    public TradesInfo realmGet$tradesInfo() {
        return this.tradesInfo;
    }

    @Override
    public User realmGet$user() {
        return this.user;
    }

    @Override
    public String realmGet$xAccessToken() {
        return this.xAccessToken;
    }

    @Override
    public void realmSet$coinCount(Integer num) {
        this.coinCount = num;
    }

    @Override
    public void realmSet$fireCoins(int fireCoins) {
        this.fireCoins = fireCoins;
    }

    @Override
    public void realmSet$givenSkins(RealmList realmList) {
        this.givenSkins = realmList;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$place(Integer num) {
        this.place = num;
    }

    @Override
    public void realmSet$skinCount(Integer num) {
        this.skinCount = num;
    }

    @Override
    public void realmSet$takenSkins(RealmList realmList) {
        this.takenSkins = realmList;
    }

    @Override
    public void realmSet$topPoints(Integer num) {
        this.topPoints = num;
    }

    @Override
    public void realmSet$tradesInfo(TradesInfo tradesInfo) {
        this.tradesInfo = tradesInfo;
    }

    @Override
    public void realmSet$user(User user) {
        this.user = user;
    }

    @Override
    public void realmSet$xAccessToken(String str) {
        this.xAccessToken = str;
    }
}
