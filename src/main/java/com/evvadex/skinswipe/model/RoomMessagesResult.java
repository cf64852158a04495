/*
 * Carries a room's messages as ChatInfoItem entries, plus a status string and a separate message
 * count.
 */
package com.evvadex.skinswipe.model;

import com.evvadex.skinswipe.model.chat.ChatInfoItem;

import com.google.gson.annotations.Expose;

import java.util.List;

public final class RoomMessagesResult {

    private int messageCount;

    @Expose
    private List<ChatInfoItem> messages;

    @Expose
    private String status;

    public final int getMessageCount() {
        return this.messageCount;
    }

    public final List<ChatInfoItem> getMessages() {
        return this.messages;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setMessages(List<ChatInfoItem> messages) {
        this.messages = messages;
    }

    public final void setStatus(String status) {
        this.status = status;
    }
}
