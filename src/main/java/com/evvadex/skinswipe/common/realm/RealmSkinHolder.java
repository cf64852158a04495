/*
 * Stores a note and two Skin lists in Realm. Companion.insert builds an unmanaged holder with only
 * the note set and, through InsertTransaction, replaces every stored holder with it, so after a
 * successful insert the default Realm holds exactly one. Companion.findFirst reads that holder
 * back. The typed getters read through the realmGet$ accessors, so a proxy subclass can supply the
 * managed values.
 */
package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmSkinHolder extends RealmObject {

    public static final Companion Companion = new Companion();
    private String note;
    private RealmList<Skin> givenSkins;
    private RealmList<Skin> takenSkins;

    public RealmSkinHolder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    /**
     * Goes through the setter realmSet$note rather than the field, so that proxy instances are
     * written correctly.
     */
    public final void setNote(String str) {
        realmSet$note(str);
    }

    public final RealmList<Skin> getGivenSkins() {
        return realmGet$givenSkins();
    }

    public final RealmList<Skin> getTakenSkins() {
        return realmGet$takenSkins();
    }

    public RealmList realmGet$givenSkins() {
        return givenSkins;
    }

    public RealmList realmGet$takenSkins() {
        return takenSkins;
    }

    public void realmSet$givenSkins(RealmList list) {
        this.givenSkins = list;
    }

    public void realmSet$takenSkins(RealmList list) {
        this.takenSkins = list;
    }

    public String realmGet$note() {
        return note;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns null when no holder is stored.
         */
        public final RealmSkinHolder findFirst() {
            return (RealmSkinHolder) Realm.getDefaultInstance().where(RealmSkinHolder.class).findFirst();
        }

        /**
         * Bit 0 of the mask means no note was given, and null is stored instead: mask 1 inserts
         * null, mask 0 inserts str; the Object argument is not used.
         */
        public static void insert(Companion receiver, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = null;
            }
            receiver.insert(str);
        }

        public final void insert(String note) {
            // Only the note is set; both skin lists are left unset in the holder that gets copied.
            RealmSkinHolder skinHolder = new RealmSkinHolder();
            skinHolder.setNote(note);
            Realm realm = Realm.getDefaultInstance();
            try {
                // executeTransaction runs the write on this thread and commits before it returns;
                // the finally block closes the Realm even if the write throws, matching the
                // getDefaultInstance call above.
                realm.executeTransaction(new InsertTransaction(skinHolder));
            } finally {
                realm.close();
            }

        }
    }
}
