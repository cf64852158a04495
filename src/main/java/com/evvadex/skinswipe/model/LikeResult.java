/*
 * Gson model for a response with a like flag and a status string.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class LikeResult {
    /**
     * Boxed Boolean that is null when absent, so test it with Boolean.TRUE.equals rather than by
     * unboxing.
     */
    @Expose
    private Boolean like;

    @Expose
    private String status;

    public final Boolean getLike() {
        return like;
    }

    public final void setLike(Boolean like) {
        this.like = like;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
