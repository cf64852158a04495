/*
 * Records a trade as a Realm object with accessor-backed fields: a numeric id, a name, type codes,
 * a coin amount, and the skins given and taken. Its companion's createUserTrade builds a new trade
 * from the stored seller profile and the first stored skin holder. It then assigns the next free
 * id and inserts the trade in a write transaction. The profile and the holder are each read before
 * the insert, and either may be missing, which leaves the matching fields null.
 */
package com.evvadex.skinswipe.model.trade;

import com.evvadex.skinswipe.common.realm.RealmSkinHolder;
import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Trade extends RealmObject {

    public static final Companion Companion = new Companion(null);
    /**
     * Unlike SellerProfile's Integer coin count, the amount here is a Float, so fractional coin
     * values are kept.
     */
    private Float coinCount;
    private RealmList<Skin> givenSkins;
    /**
     * createUserTrade sets this to one above the current maximum; nothing here declares it a
     * primary key, so its uniqueness depends on that calculation.
     */
    private Integer id;
    private String name;
    private Integer sellerType;
    private RealmList<Skin> takenSkins;
    private Integer type;

    public Trade() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Float getCoinCount() {
        return realmGet$coinCount();
    }

    public final RealmList<Skin> getGivenSkins() {
        return realmGet$givenSkins();
    }

    public final Integer getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final Integer getSellerType() {
        return realmGet$sellerType();
    }

    public final RealmList<Skin> getTakenSkins() {
        return realmGet$takenSkins();
    }

    public final Integer getType() {
        return realmGet$type();
    }

    public Float realmGet$coinCount() {
        return coinCount;
    }

    public RealmList realmGet$givenSkins() {
        return givenSkins;
    }

    public Integer realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public Integer realmGet$sellerType() {
        return sellerType;
    }

    public RealmList realmGet$takenSkins() {
        return takenSkins;
    }

    public Integer realmGet$type() {
        return type;
    }

    public void realmSet$coinCount(Float coinCount) {
        this.coinCount = coinCount;
    }

    public void realmSet$givenSkins(RealmList givenSkins) {
        this.givenSkins = givenSkins;
    }

    public void realmSet$id(Integer id) {
        this.id = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$sellerType(Integer sellerType) {
        this.sellerType = sellerType;
    }

    public void realmSet$takenSkins(RealmList takenSkins) {
        this.takenSkins = takenSkins;
    }

    public void realmSet$type(Integer type) {
        this.type = type;
    }

    public final void setCoinCount(Float coinCount) {
        this.realmSet$coinCount(coinCount);
    }

    public final void setGivenSkins(RealmList<Skin> givenSkins) {
        this.realmSet$givenSkins(givenSkins);
    }

    public final void setId(Integer id) {
        this.realmSet$id(id);
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final void setSellerType(Integer sellerType) {
        this.realmSet$sellerType(sellerType);
    }

    public final void setTakenSkins(RealmList<Skin> takenSkins) {
        this.realmSet$takenSkins(takenSkins);
    }

    public final void setType(Integer type) {
        this.realmSet$type(type);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * coinCount is stored unchanged, null included.
         */
        public final void createUserTrade(final Float coinCount) {

            // This instance serves both the max query and the transaction. SellerProfile.get opens
            // and closes its own instance, and that does not end this one because Realm counts
            // each getDefaultInstance call.
            Realm realm = Realm.getDefaultInstance();

            SellerProfile profile = SellerProfile.Companion.get();
            RealmSkinHolder skinHolder = RealmSkinHolder.Companion.findFirst();

            final Trade trade = new Trade();
            Integer lastId = null;
            // A missing profile leaves the name null instead of failing.
            trade.setName(profile != null ? profile.getName() : null);
            // Both type codes are fixed at 0 for trades created here.
            trade.setType(0);
            trade.setSellerType(0);
            trade.setCoinCount(coinCount);
            // The holder's lists are assigned by reference, and copyToRealm later copies the trade
            // together with its linked skins into the database.
            trade.setGivenSkins(skinHolder != null ? skinHolder.getGivenSkins() : null);
            trade.setTakenSkins(skinHolder != null ? skinHolder.getTakenSkins() : null);

            // next id is one above the highest stored id, or 1 for the first trade
            Number maxId = realm.where(Trade.class).max("id");
            // Example: stored ids 3 and 7 give a max of 7 and a new id of 8; with no stored trades
            // the max is null and the id becomes 1.
            if (maxId != null) {
                lastId = maxId.intValue();
            }
            trade.setId(lastId == null ? Integer.valueOf(1) : Integer.valueOf(lastId + 1));

            // copyToRealm has to run inside a write transaction: executeTransaction begins one,
            // commits it after execute returns, and cancels it if execute throws.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm realm) {
                    realm.copyToRealm(trade);
                }
            });
            // Closes the instance opened above once the insert has committed.
            realm.close();
        }
    }
}
