/*
 * Gson model holding a single URL string, set and read only through its setter and getter.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class AuthUrl {
    @Expose
    private String steamAuthUrl;

    public final String getSteamAuthUrl() {
        return steamAuthUrl;
    }

    public final void setSteamAuthUrl(String steamAuthUrl) {
        this.steamAuthUrl = steamAuthUrl;
    }
}
