/*
 * Carries a list of chat rooms, each a ChatItem, together with a status string.
 */
package com.evvadex.skinswipe.model;

import com.evvadex.skinswipe.model.chat.ChatItem;

import com.google.gson.annotations.Expose;

import java.util.List;

public final class RoomListResult {

    /**
     * Stored and returned as is, and null rather than empty when its key is absent.
     */
    @Expose
    private List<ChatItem> rooms;

    @Expose
    private String status;

    public final List<ChatItem> getRooms() {
        return this.rooms;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setRooms(List<ChatItem> rooms) {
        this.rooms = rooms;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
