/*
 * A Gson-mapped reply that carries three strings: message, status and username. Each is bound to
 * the JSON key of the same name. No checking is done, so an absent key leaves its field null and
 * the getter returns it as is.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class ResultInstagram {

    @Expose
    private String message;

    @Expose
    private String status;

    @Expose
    private String username;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

}
