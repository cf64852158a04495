/*
 * Gson model wrapping a status string and one ProfileInfo.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class ProfileInfoResult {
    @Expose
    private String status;

    /**
     * Null when the profile key is missing, so check it before reading any of its fields.
     */
    @Expose
    private ProfileInfo profile;

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final ProfileInfo getProfile() {
        return profile;
    }

    public final void setProfile(ProfileInfo profile) {
        this.profile = profile;
    }
}
