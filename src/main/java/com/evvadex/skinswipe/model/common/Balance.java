/*
 * Keeps a coin balance as a Realm row with a nullable coinCount and an int fireCoins, and decides
 * whether a cost can be paid. Each Companion method opens the default Realm and looks up the first
 * Balance row. update overwrites both counts from a fetched Balance or inserts it when no valid
 * row exists. add only adjusts coinCount of an existing row, and get returns that row or null.
 */
package com.evvadex.skinswipe.model.common;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

public class Balance extends RealmObject {

    /**
     * Nullable: update ignores an incoming Balance whose coinCount is null, and add does nothing
     * while the stored coinCount is null.
     */
    private Integer coinCount;

    private int fireCoins;

    public Balance() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getCoinCount() {
        return realmGet$coinCount();
    }

    public final void setCoinCount(Integer coinCount) {
        realmSet$coinCount(coinCount);
    }

    public final int getFireCoins() {
        return realmGet$fireCoins();
    }

    public final void setFireCoins(int fireCoins) {
        realmSet$fireCoins(fireCoins);
    }


    /**
     * Pays from fireCoins when they are non-zero and reach the cost; otherwise it pays from
     * coinCount (null counted as 0), but only when fireCoins fall short. Example: fireCoins 5,
     * coinCount 20 and cost 10 fail the first test, then 5 < 10 and 20 >= 10 give true. fireCoins
     * 0 with cost 0 gives false, because the first test needs non-zero fireCoins and the second
     * needs 0 < 0.
     */
    public final boolean isEnoughCoins(int cost) {
        int myFireCoins = realmGet$fireCoins();
        Integer firstCoins = realmGet$coinCount();
        int myMainCoins = firstCoins != null ? firstCoins : 0;

        return myFireCoins >= cost && myFireCoins != 0
                || myFireCoins < cost && myMainCoins >= cost;
    }



    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * An incoming null, or one with a null coinCount, is ignored. An existing valid row gets
         * both counts overwritten inside one transaction, and with no valid row the passed object
         * is inserted through copyToRealm. The default instance is closed at the end either way.
         */
        public final void update(Balance balance) {
            if (balance == null || balance.getCoinCount() == null) {
                return;
            }
            Realm realm = Realm.getDefaultInstance();
            // Holder that lets the anonymous transaction reach the row found outside it.
            Ref.ObjectRef<Balance> current = new Ref.ObjectRef<>();
            Balance first = realm.where(Balance.class).findFirst();
            current.element = first;
            if (first != null && first.isValid()) {
                if (realm != null) {

                    realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                        @Override
                        public final void execute(Realm realm) {
                            ((Balance) current.element).setCoinCount(balance.getCoinCount());
                            ((Balance) current.element).setFireCoins(balance.getFireCoins());
                        }
                    }));
                }
            } else if (realm != null) {
                realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        if (realm != null) {
                            realm.copyToRealm(balance);
                        }
                    }
                }));
            }
            Realm newDefaultInstance = realm;
            if (newDefaultInstance != null) {
                newDefaultInstance.close();
            }
        }

        /**
         * Adds to the stored row's coinCount. A null argument, a missing or invalid row, or a null
         * stored coinCount returns without writing, so this never creates a row. Example: a stored
         * 100 plus an argument of 25 stores 125, and a negative argument lowers the count.
         */
        public final void add(Integer addCoinCount) {
            if (addCoinCount == null) {
                return;
            }
            Realm realm = Realm.getDefaultInstance();
            Ref.ObjectRef current = new Ref.ObjectRef();
            current.element = realm.where(Balance.class).findFirst();
            if (((Balance) current.element) == null || ((Balance) current.element).isValid() == false || ((Balance) current.element).getCoinCount() == null) {
                // The instance is closed on this early return too, because the closing code below
                // is skipped.
                realm.close();
                return;
            }
            if (realm != null) {
                realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        Integer currentCoinCount = ((Balance) current.element).getCoinCount();
                        int newCount = currentCoinCount != null ? currentCoinCount : 0;
                        int total = newCount + addCoinCount;
                        ((Balance) current.element).setCoinCount(total);
                    }
                }));
            }
            Realm newDefaultInstance = realm;
            if (newDefaultInstance != null) {
                newDefaultInstance.close();
            }
        }

        /**
         * Returns the first stored Balance, or null when none exists; the instance it was read
         * from is left open, so the returned managed object stays readable.
         */
        public final Balance get() {
            Realm realm = Realm.getDefaultInstance();
            return realm.where(Balance.class).findFirst();
        }

    }

    public Integer realmGet$coinCount() {
        return coinCount;
    }

    public void realmSet$coinCount(Integer value) {
        coinCount = value;
    }

    public int realmGet$fireCoins() {
        return fireCoins;
    }

    public void realmSet$fireCoins(int value) {
        fireCoins = value;
    }
}
