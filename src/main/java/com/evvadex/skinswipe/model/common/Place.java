/*
 * Stores a single Integer place value as one Realm row. Companion.get reads the first Place row.
 * Companion.set writes into that row, or creates it when none exists, so repeated set calls keep
 * updating the same record.
 */
package com.evvadex.skinswipe.model.common;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

public class Place extends RealmObject
{
    private Integer place;

    public Place() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Integer getPlace() {
        return realmGet$place();
    }

    public final void setPlace(Integer place) {
        realmSet$place(place);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final Place get() {
            Realm realm = Realm.getDefaultInstance();
            return realm.where(Place.class).findFirst();
        }


        /**
         * Updates the first valid Place inside a transaction, or else inserts a new Place holding
         * newCount, then closes the instance. Example: with no row, set(3) creates one holding 3,
         * and a later set(7) changes that row to 7 instead of adding a second.
         */
        public final void set(final int newCount) {
            Realm realm = Realm.getDefaultInstance();
            // Holder that lets the anonymous transaction reach the row found before it starts.
            Ref.ObjectRef current = (Ref.ObjectRef) (new Ref.ObjectRef());

            current.element = realm.where(Place.class).findFirst();
            if (((Place) current.element) != null && ((Place) current.element).isValid()) {
                if (realm != null) {
                    realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                        @Override
                        public final void execute(Realm realm) {
                            ((Place) current.element).setPlace(newCount);
                        }
                    }));
                }
            } else if (realm != null) {
                realm.executeTransaction((Realm.Transaction) (new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        // A fresh unmanaged Place is filled first, then copyToRealm stores a
                        // managed copy of it.
                        Place newPlace = new Place();
                        newPlace.setPlace(newCount);
                        realm.copyToRealm(newPlace);
                    }
                }));
            }

            Realm newDefaultInstance = realm;
            if (newDefaultInstance != null) {
                newDefaultInstance.close();
            }

        }
    }

    public Integer realmGet$place() {
        return place;
    }

    public void realmSet$place(Integer value) {
        place = value;
    }
}
