/*
 * Realm model holding one list of Skin objects, read and written only through its realmGet$ and
 * realmSet$ pair; with no typed getter, callers receive a raw RealmList.
 */
package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmTakenSkins extends RealmObject {

    private RealmList<Skin> takenSkins;

    static {
        new Companion();
    }

    public RealmTakenSkins() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList realmGet$takenSkins() {
        return takenSkins;
    }

    public void realmSet$takenSkins(RealmList list) {
        this.takenSkins = list;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
