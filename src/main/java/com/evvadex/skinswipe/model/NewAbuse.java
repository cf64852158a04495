/*
 * Record that pairs a steamId with a Boolean value; Gson maps it and Realm persists it.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;

public class NewAbuse extends RealmObject {

    /**
     * Boxed, so the value may be null as well as true or false.
     */
    @Expose
    private Boolean value;

    @Expose
    private String steamId;

    public final Boolean getValue() {
        return value;
    }

    public final void setValue(Boolean value) {
        this.value = value;
    }

    public final String getSteamId() {
        return steamId;
    }

    public final void setSteamId(String steamId) {
        this.steamId = steamId;
    }

}
