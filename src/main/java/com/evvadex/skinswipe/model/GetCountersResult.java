/*
 * Gson model for a response carrying a count of new messages and a status string.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class GetCountersResult {
    /**
     * Boxed Integer; unboxing a missing count throws NullPointerException, so check for null
     * first.
     */
    @Expose
    private Integer newMessages;

    @Expose
    private String status;

    public final Integer getNewMessages() {
        return newMessages;
    }

    public final void setNewMessages(Integer newMessages) {
        this.newMessages = newMessages;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
