/*
 * A Gson reply holder that pairs a success flag with a ProfileItem. Both fields are boxed objects,
 * so either one stays null when its key is missing from the JSON.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class CoinItem {

    @Expose
    private ProfileItem info;

    @Expose
    private Boolean success;

    public final ProfileItem getInfo() {
        return this.info;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final void setInfo(ProfileItem info) {
        this.info = info;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }
}
