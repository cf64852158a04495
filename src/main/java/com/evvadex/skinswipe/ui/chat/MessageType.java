/*
 * Chat message kinds, each paired with the lowercase string that getValue returns.
 */
package com.evvadex.skinswipe.ui.chat;

public enum MessageType {
    MESSAGE("message"),
    TRADE("trade");

    private final String value;

    private MessageType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
