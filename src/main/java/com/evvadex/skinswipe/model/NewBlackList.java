/*
 * Record that pairs a steamId with a blacklisted flag; Gson maps it and Realm persists it. It has
 * the same shape as NewAbuse but uses its own flag key.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class NewBlackList extends RealmObject {

    /**
     * Boxed Boolean, null when the JSON omits the key.
     */
    @Expose
    private Boolean blacklisted;

    @Expose
    private String steamId;

    public final Boolean getBlacklisted() {
        return blacklisted;
    }

    public final void setBlacklisted(Boolean blacklisted) {
        this.blacklisted = blacklisted;
    }

    public final String getSteamId() {
        return steamId;
    }

    public final void setSteamId(String steamId) {
        this.steamId = steamId;
    }

}
