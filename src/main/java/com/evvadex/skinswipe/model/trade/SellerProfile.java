package com.evvadex.skinswipe.model.trade;

import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Realm;
import io.realm.t2;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Persisted seller data. Trade.createUserTrade reads it back to name a new trade, and every field
 * may be null.
 */
public class SellerProfile extends RealmObject implements t2 {

    /**
     * Single companion instance that holds the static lookup.
     */
    public static final Companion Companion = new Companion(null);
    private Integer coinCount;
    private RealmList<Skin> givenSkins;
    private String name;
    private Integer skinCount;
    private RealmList<Skin> takenSkins;

    public SellerProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).q();
        }
    }

    public final Integer getCoinCount() {
        return realmGet$coinCount();
    }

    public final RealmList<Skin> getGivenSkins() {
        return realmGet$givenSkins();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final Integer getSkinCount() {
        return realmGet$skinCount();
    }

    public final RealmList<Skin> getTakenSkins() {
        return realmGet$takenSkins();
    }

    @Override
    public Integer realmGet$coinCount() {
        return coinCount;
    }

    @Override
    public RealmList realmGet$givenSkins() {
        return givenSkins;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Integer realmGet$skinCount() {
        return skinCount;
    }

    @Override
    public RealmList realmGet$takenSkins() {
        return takenSkins;
    }

    @Override
    public void realmSet$coinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }

    @Override
    public void realmSet$givenSkins(RealmList givenSkins) {
        this.givenSkins = givenSkins;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$skinCount(Integer skinCount) {
        this.skinCount = skinCount;
    }

    @Override
    public void realmSet$takenSkins(RealmList takenSkins) {
        this.takenSkins = takenSkins;
    }

    public final void setCoinCount(Integer coinCount) {
        this.realmSet$coinCount(coinCount);
    }

    public final void setGivenSkins(RealmList<Skin> givenSkins) {
        this.realmSet$givenSkins(givenSkins);
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final void setSkinCount(Integer skinCount) {
        this.realmSet$skinCount(skinCount);
    }

    public final void setTakenSkins(RealmList<Skin> takenSkins) {
        this.realmSet$takenSkins(takenSkins);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused. This constructor only forwards to the private one so the
         * outer class can create the single Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Trade.createUserTrade treats a null result as no profile and stores a null name, so
         * callers must handle null here.
         */
        public final SellerProfile get() {
            return Realm.l().b(SellerProfile.class).c();
        }

    }
}
