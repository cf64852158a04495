/*
 * Wraps a profile response as a success flag plus the profile in info.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class ProfileResult {

    @Expose
    private ProfileItem info;

    /**
     * Boxed, so it is null if the key is absent; Boolean.TRUE.equals avoids unboxing it.
     */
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
