/*
 * Carries a generic reply's status and message strings, both null until set or parsed.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class Result {

    @Expose
    private String message;

    /**
     * Plain string, and nothing here restricts which status values it may hold.
     */
    @Expose
    private String status;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
