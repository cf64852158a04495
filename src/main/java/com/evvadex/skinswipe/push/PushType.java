package com.evvadex.skinswipe.push;

/**
 * The "screen" keys of a push (NotificationOpenHandler passes the key as MainActivity's intent
 * action); the first seven are MenuSection's.
 */
public enum PushType {
    AUCTION("auction"),
    SUPERTRADE("supertrade"),
    CHATS("chats"),
    CHANGE("change"),
    PEOPLE("people"),
    PREMIUM("premium"),
    MONEY("money"),
    TRIAL("trial"),
    STORIES("stories"),
    MARKET("market"),
    ADD_BALANCE("add_balance");

    private final String type;

    PushType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
