/*
 * Holds a single Fortune record in Realm: date, coins, value, run and a coinsArray list. write
 * replaces whatever Fortune rows exist with this object in one transaction. Companion.get reads
 * the first row back, so right after a write it returns the copy just stored. The getters and
 * setters go through the realmGet$/realmSet$ accessors.
 */
package com.evvadex.skinswipe.model.common;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class Fortune extends RealmObject {
    private String date;
    private String coins;
    /**
     * Boxed Integer and Boolean, so value and run can be null while unset.
     */
    private Integer value;
    private Boolean run;
    private RealmList<String> coinsArray;

    public Fortune() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getDate() {
        return realmGet$date();
    }

    public final void setDate(String date) {
        realmSet$date(date);
    }

    public final String getCoins() {
        return realmGet$coins();
    }

    public final void setCoins(String coins) {
        realmSet$coins(coins);
    }

    public final RealmList<String> getCoinsArray() {
        return realmGet$coinsArray();
    }

    public final void setCoinsArray(RealmList<String> coinsArray) {
        realmSet$coinsArray(coinsArray);
    }

    public final Integer getValue() {
        return realmGet$value();
    }

    public final void setValue(Integer value) {
        realmSet$value(value);
    }

    public final Boolean getRun() {
        return realmGet$run();
    }

    public final void setRun(Boolean run) {
        realmSet$run(run);
    }



    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the first Fortune row, or null if none is stored; the default instance stays
         * open, so the returned managed object remains readable.
         */
        public final Fortune get() {
            Realm realm = Realm.getDefaultInstance();
            return realm.where(Fortune.class).findFirst();
        }

    }

    /**
     * Deleting all Fortune rows before copyToRealm in the same transaction leaves this object as
     * the only Fortune stored, and the transaction applies both steps or neither. The finally
     * block closes the instance even when the transaction throws.
     */
    public final void write() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                @Override
                public final void execute(Realm it) {
                    it.where(Fortune.class).findAll().deleteAllFromRealm();
                    it.copyToRealm(Fortune.this);
                }
            }));
        } finally {
            realm.close();
        }
    }

    public String realmGet$date() {
        return date;
    }

    public String realmGet$coins() {
        return coins;
    }

    public RealmList realmGet$coinsArray() {
        return coinsArray;
    }

    public Integer realmGet$value() {
        return value;
    }

    public Boolean realmGet$run() {
        return run;
    }

    public void realmSet$date(String value) {
        date = value;
    }

    public void realmSet$coins(String value) {
        coins = value;
    }

    public void realmSet$coinsArray(RealmList value) {
        coinsArray = value;
    }

    public void realmSet$value(Integer value) {
        this.value = value;
    }

    public void realmSet$run(Boolean value) {
        run = value;
    }
}
