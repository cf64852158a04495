/*
 * Keeps the local seller's own profile as a Realm object: a name, coin and skin counts, and lists
 * of given and taken skins. It uses the same pattern as the other models, where getters and
 * setters go through accessors. Its companion reads the first stored profile and returns a
 * detached copy, so callers can still use it after the Realm closes.
 */
package com.evvadex.skinswipe.model.trade;

import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class SellerProfile extends RealmObject {

    /**
     * A single shared companion, built through the marker constructor, gives static-style access
     * from Java as SellerProfile.Companion.get().
     */
    public static final Companion Companion = new Companion(null);
    private Integer coinCount;
    /**
     * Both skin lists start null on a new instance; Trade takes this profile's name but gets its
     * skin lists from elsewhere.
     */
    private RealmList<Skin> givenSkins;
    private String name;
    private Integer skinCount;
    private RealmList<Skin> takenSkins;

    public SellerProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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

    public Integer realmGet$coinCount() {
        return coinCount;
    }

    public RealmList realmGet$givenSkins() {
        return givenSkins;
    }

    public String realmGet$name() {
        return name;
    }

    public Integer realmGet$skinCount() {
        return skinCount;
    }

    public RealmList realmGet$takenSkins() {
        return takenSkins;
    }

    public void realmSet$coinCount(Integer coinCount) {
        this.coinCount = coinCount;
    }

    public void realmSet$givenSkins(RealmList givenSkins) {
        this.givenSkins = givenSkins;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$skinCount(Integer skinCount) {
        this.skinCount = skinCount;
    }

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

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when no profile is stored. Otherwise copyFromRealm gives an unmanaged copy
         * that stays readable after close, whereas the managed result would become invalid once
         * the instance closes.
         */
        public final SellerProfile get() {
            Realm realm = Realm.getDefaultInstance();
            try {
                SellerProfile profile = realm.where(SellerProfile.class).findFirst();
                return profile == null ? null : realm.copyFromRealm(profile);
            } finally {
                // The finally block closes the instance on both the return and any exception,
                // which balances the reference count taken by getDefaultInstance.
                realm.close();
            }
        }

    }
}
