/*
 * A plain holder of two strings, status and xat. It has no Gson annotations, so any JSON mapping
 * relies on the field names, and both values stay null until set.
 */
package com.evvadex.skinswipe.model.common;

public final class VKResult {

    private String status;
    private String xat;

    public final String getStatus() {
        return this.status;
    }

    public final String getXat() {
        return this.xat;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setXat(String xat) {
        this.xat = xat;
    }
}
