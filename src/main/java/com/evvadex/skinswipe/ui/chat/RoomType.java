/*
 * Room kinds, each paired with the lowercase string that getValue returns.
 */
package com.evvadex.skinswipe.ui.chat;

public enum RoomType {
    PREMIUM("premium"),
    UNKNOWN("unknown");

    private final String value;

    private RoomType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
