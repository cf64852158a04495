/*
 * Keeps one done flag for the wish list in the default Realm, read and written only through the
 * Companion. setDone changes the first stored record when it is still valid, otherwise copies a
 * new record in, each in its own transaction, and then closes the Realm it opened. isDone treats a
 * missing record or a null flag as false and closes its Realm in a finally block.
 */
package com.evvadex.skinswipe.model.common;

import io.realm.Realm;
import io.realm.RealmObject;

public class WishListDone extends RealmObject {
    private Boolean isDone;

    public final Boolean isDone() {
        return realmGet$isDone();
    }

    public final void setDone(Boolean isDone) {
        realmSet$isDone(isDone);
    }

    public WishListDone() {
    }

    public Boolean realmGet$isDone() {
        return isDone;
    }

    public void realmSet$isDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public static final class Companion {
        // Updates the stored flag, or stores a new one if none is valid.
        public final void setDone(final boolean done) {
            Realm realm = Realm.getDefaultInstance();
            final WishListDone old = realm.where(WishListDone.class).findFirst();

            // The record is found outside the transaction and changed inside it; an object that is
            // no longer valid takes the insert branch instead.
            if (old != null && old.isValid()) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        old.setDone(done);
                    }
                });
            } else {
                // newOne is unmanaged, so setting its flag needs no transaction; copyToRealm then
                // stores a managed copy.
                final WishListDone newOne = new WishListDone();
                newOne.setDone(done);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        realm.copyToRealm(newOne);
                    }
                });
            }

            realm.close();
        }

        public final boolean isDone() {
            Realm realm = Realm.getDefaultInstance();
            try {
                WishListDone wishListDone = (WishListDone) realm.where(WishListDone.class).findFirst();
                if (wishListDone != null) {
                    Boolean isDone = wishListDone.isDone();
                    if (isDone != null) {
                        return isDone;
                    }
                }

                return false;
            } finally {
                realm.close();
            }
        }

        public final WishListDone get() {
            // Leaves its Realm open, unlike isDone, so the returned managed object stays readable.
            return (WishListDone) Realm.getDefaultInstance().where(WishListDone.class).findFirst();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

}
