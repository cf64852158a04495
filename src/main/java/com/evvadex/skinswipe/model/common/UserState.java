/*
 * Keeps a single user state record in the default Realm, holding the sub and subPaid flags and the
 * android_v string, which Gson fills through the @Expose fields. write deletes every stored
 * UserState and copies this object in within one transaction, so at most one record exists and the
 * Companion's findFirst reads see it. The Companion reads the sub flag, sets it to true on the
 * stored record, or returns that record, and the static sub() forwards to it.
 */
package com.evvadex.skinswipe.model.common;

import com.google.gson.annotations.Expose;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class UserState extends RealmObject {
    @Expose
    private Boolean sub;
    @Expose
    private String android_v;
    @Expose
    private Boolean subPaid;

    public UserState() {
    }

    /**
     * Static shortcut to Companion.sub(), so callers need no UserState instance.
     */
    public static final boolean sub() {
        return Companion.sub();
    }

    public final Boolean getSub() {
        return realmGet$sub();
    }

    public final void setSub(Boolean sub) {
        realmSet$sub(sub);
    }

    public final String getAndroid_v() {
        return realmGet$android_v();
    }

    public final void setAndroid_v(String android_v) {
        realmSet$android_v(android_v);
    }

    public final Boolean getSubPaid() {
        return realmGet$subPaid();
    }

    public final void setSubPaid(Boolean subPaid) {
        realmSet$subPaid(subPaid);
    }

    // Replaces every stored state with this one.
    public final void write() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deleting and copying share one transaction; if copyToRealm throws,
                // executeTransaction cancels it and the old record survives.
                RealmResults<UserState> userStates = realm.where(UserState.class).findAll();
                userStates.deleteAllFromRealm();
                realm.copyToRealm(UserState.this);
            }
        });
    }

    public Boolean realmGet$sub() {
        return sub;
    }

    public void realmSet$sub(Boolean sub) {
        this.sub = sub;
    }

    public String realmGet$android_v() {
        return android_v;
    }

    public void realmSet$android_v(String android_v) {
        this.android_v = android_v;
    }

    public Boolean realmGet$subPaid() {
        return subPaid;
    }

    public void realmSet$subPaid(Boolean subPaid) {
        this.subPaid = subPaid;
    }

    public static final class Companion {
        public final boolean sub() {
            Realm realm = Realm.getDefaultInstance();
            UserState userState = realm.where(UserState.class).findFirst();
            // No stored record and a stored null both read as false.
            if (userState != null) {
                Boolean sub = userState.getSub();
                return sub != null ? sub : false;
            }
            return false;
        }

        public final void setSubTrue() {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public final void execute(Realm realm) {
                    // Changes only an existing record; with none stored nothing is created, so
                    // sub() keeps returning false.
                    UserState userState = realm.where(UserState.class).findFirst();
                    if (userState != null) {
                        userState.setSub(true);
                    }
                }
            });
        }

        public final UserState get() {
            return (UserState) Realm.getDefaultInstance().where(UserState.class).findFirst();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
