/*
 * Lists the Remote Config parameter names, each read through getKey(). Without @SerializedName,
 * Gson writes PRICE_FILTER_VISIBILITY by its constant name rather than its key.
 */
package com.evvadex.skinswipe.remoteconfig;

import com.google.gson.annotations.SerializedName;

public enum RemoteConfigKey {
    PRICE_FILTER_VISIBILITY("price_filter_visibility"),
    @SerializedName("bottom_navigation_view")
    BOTTOM_NAVIGATION_VIEW("bottom_navigation_view");

    private final String key;

    RemoteConfigKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
