package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.d0;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model that holds a note plus given and taken skin lists. The getters go through the
 * realmGet$ accessors, not straight to the fields.
 */
public class RealmSkinHolder extends RealmObject implements d0 {

    public static final Companion Companion = new Companion();
    private String note;
    private RealmList<Skin> givenSkins;
    private RealmList<Skin> takenSkins;

    public RealmSkinHolder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).q();
        }
    }

    @Override
    public void a(String note) {
        this.note = note;
    }

    /**
     * Goes through the interface setter a rather than the field, so that proxy instances are
     * written correctly.
     */
    public final void setNote(String str) {
        a(str);
    }

    public final RealmList<Skin> getGivenSkins() {
        return realmGet$givenSkins();
    }

    public final RealmList<Skin> getTakenSkins() {
        return realmGet$takenSkins();
    }

    @Override
    public RealmList realmGet$givenSkins() {
        return givenSkins;
    }

    @Override
    public RealmList realmGet$takenSkins() {
        return takenSkins;
    }

    @Override
    public void realmSet$givenSkins(RealmList list) {
        this.givenSkins = list;
    }

    @Override
    public void realmSet$takenSkins(RealmList list) {
        this.takenSkins = list;
    }

    @Override
    public String t() {
        return note;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the first stored holder.
         */
        public final RealmSkinHolder findFirst() {
            return (RealmSkinHolder) Realm.l().b(RealmSkinHolder.class).c();
        }

        /**
         * This is a default-argument bridge. When bit 0 of i is set, note becomes null whatever
         * str holds, so i = 1 calls insert(null).
         */
        public static void insert(Companion receiver, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = null;
            }
            receiver.insert(str);
        }

        /**
         * Only the note is set here, and both skin lists are still null when the object is handed
         * to the transaction.
         */
        public final void insert(String note) {
            RealmSkinHolder skinHolder = new RealmSkinHolder();
            skinHolder.setNote(note);
            Realm.l().a(new InsertTransaction(skinHolder));

        }
    }
}
