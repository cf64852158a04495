/*
 * Gson model for a list of skins together with an offset and a status string.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

public final class ExchangeList {
    /**
     * Boxed, so a missing offset reads as null rather than 0.
     */
    @Expose
    private Integer offset;

    /**
     * The JSON key is userItems, not items; Gson leaves the list null when the key is absent.
     */
    @SerializedName("userItems")
    private List<Skin> items;

    @Expose
    private String status;

    public final Integer getOffset() {
        return offset;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }

    public final List<Skin> getItems() {
        return items;
    }

    public final void setItems(List<Skin> items) {
        this.items = items;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
