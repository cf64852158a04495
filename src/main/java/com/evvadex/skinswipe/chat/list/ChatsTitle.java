/*
 * Value object for the heading row that the chat list adds before the chats. Two titles are equal
 * when their text is equal, including when both are null.
 */
package com.evvadex.skinswipe.chat.list;

import java.util.Objects;

public final class ChatsTitle {
    private final String title;

    public ChatsTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChatsTitle) && Objects.equals(this.title, ((ChatsTitle) obj).title);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0, which keeps hashCode consistent with equals for two null
        // titles.
        String title = this.title;
        if (title != null) {
            return title.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ChatsTitle(title=" + this.title + ")";
    }
}
