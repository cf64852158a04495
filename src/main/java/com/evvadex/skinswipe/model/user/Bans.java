package com.evvadex.skinswipe.model.user;

import i.i.d.x.a;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j_2;

/**
 * Holds one nullable flag, so a Bans row has three states (true, false and null); unbox CSGO only
 * after a null check.
 */
public class Bans extends RealmObject implements j_2 {

    @a
    private Boolean CSGO;

    public Bans() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final Boolean getCSGO() {
        return realmGet$CSGO();
    }

    public final void setCSGO(Boolean bool) {
        realmSet$CSGO(bool);
    }

    @Override
    public Boolean realmGet$CSGO() {
        return this.CSGO;
    }

    @Override
    public void realmSet$CSGO(Boolean bool) {
        this.CSGO = bool;
    }
}
