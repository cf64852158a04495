/*
 * Holds a reply made of status, message and an extra comment string, with accessors and a readable
 * toString.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;

public final class ResultReceived {

    @Expose
    private String comment;

    @Expose
    private String message;

    @Expose
    private String status;

    public final String getComment() {
        return comment;
    }

    public final String getMessage() {
        return message;
    }

    public final String getStatus() {
        return status;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints the fields in status, message, comment order and shows null as the text null, e.g.
     * ResultReceived(status=ok, message=null, comment=x).
     */
    @Override
    public String toString() {
        return "ResultReceived(status=" + status + ", message=" + message + ", comment=" + comment + ")";
    }
}
