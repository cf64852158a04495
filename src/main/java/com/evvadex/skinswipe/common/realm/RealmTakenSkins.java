package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.intersection.Skin;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.b0;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model that wraps a single list of taken skins; the field stays null until it is set.
 */
public class RealmTakenSkins extends RealmObject implements b0 {

    private RealmList<Skin> takenSkins;

    static {
        new Companion();
    }

    public RealmTakenSkins() {
        // Only Realm proxy subclasses take this branch; a plain instance created with new skips
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).q();
        }
    }

    @Override
    public RealmList realmGet$takenSkins() {
        return takenSkins;
    }

    @Override
    public void realmSet$takenSkins(RealmList list) {
        this.takenSkins = list;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
