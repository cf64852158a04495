package com.evvadex.skinswipe.steamweb;

/**
 * Current accept trade process stage.
 */
public enum AcceptTradeStatus {
    START,
    CHECK_INVENTORY,
    CREATE_TRADE,
    FINISH,
    /**
     * Declared after FINISH, so ordinal() and compareTo() place it last.
     */
    ACCEPT_TRADE
}
