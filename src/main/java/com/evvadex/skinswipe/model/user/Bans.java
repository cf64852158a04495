/*
 * Stores one nullable ban flag that Gson can fill from JSON and Realm can persist. Each public
 * accessor goes through its realmGet$/realmSet$ partner, so on a managed copy Realm's proxy
 * subclass can read the stored row instead of the field.
 */
package com.evvadex.skinswipe.model.user;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Bans extends RealmObject {

    @Expose
    private Boolean CSGO;

    public Bans() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when the flag was never set, so callers must not unbox it straight into a
     * boolean.
     */
    public final Boolean getCSGO() {
        return realmGet$CSGO();
    }

    public final void setCSGO(Boolean bool) {
        realmSet$CSGO(bool);
    }

    public Boolean realmGet$CSGO() {
        return this.CSGO;
    }

    public void realmSet$CSGO(Boolean bool) {
        this.CSGO = bool;
    }
}
