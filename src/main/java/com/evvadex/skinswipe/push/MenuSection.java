package com.evvadex.skinswipe.push;

import i.i.d.x.c;

/**
 * Each constant's annotation and value hold the same lowercase key; change both together.
 */
public enum  MenuSection {
    @c("people")
    PEOPLE("people"),
    @c("supertrade")
    SUPERTRADE("supertrade"),
    @c("auction")
    AUCTION("auction"),
    @c("change")
    CHANGE("change"),
    @c("chats")
    CHATS("chats"),
    @c("money")
    MONEY("money"),
    @c("premium")
    PREMIUM("premium");

    private final String value;

    MenuSection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
