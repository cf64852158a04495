/*
 * A Gson model for a page of wish-list skins. The offset and status values come from @Expose
 * fields, and the skins are read into items. A second list, chosenItems, sits beside items and is
 * managed in code through its setter.
 */
package com.evvadex.skinswipe.model;

import com.evvadex.skinswipe.model.intersection.Skin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WishList {

    @Expose
    private Integer offset;

    @Expose
    private String status;

    /**
     * Bound to the JSON key steamItems rather than to the field name items.
     */
    @SerializedName("steamItems")
    private List<Skin> items;

    private List<Skin> chosenItems;

    public final List<Skin> getChosenItems() {
        return this.chosenItems;
    }

    public final List<Skin> getItems() {
        return this.items;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setChosenItems(List<Skin> chosenItems) {
        this.chosenItems = chosenItems;
    }

    public final void setItems(List<Skin> items) {
        this.items = items;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

}
