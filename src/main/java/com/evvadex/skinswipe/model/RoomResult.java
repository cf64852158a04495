/*
 * Carries a single chat room as one ChatItem together with a status string; either one is null
 * when its key is absent.
 */
package com.evvadex.skinswipe.model;

import com.evvadex.skinswipe.model.chat.ChatItem;

import com.google.gson.annotations.Expose;

public final class RoomResult {

    @Expose
    private ChatItem room;

    @Expose
    private String status;

    public final ChatItem getRoom() {
        return this.room;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setRoom(ChatItem room) {
        this.room = room;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
