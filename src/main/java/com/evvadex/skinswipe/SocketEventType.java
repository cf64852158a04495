package com.evvadex.skinswipe;

public enum SocketEventType {
    /**
     * Each constant carries a fixed string that is returned by getValue.
     */
    MESSAGE("message"),
    /**
     * The string is written differently from the constant name: CREATE_ROOM gives "createRoom".
     */
    CREATE_ROOM("createRoom");

    private final String value;

    public final String getValue() {
        return value;
    }

    private SocketEventType(String value) {
        this.value = value;
    }
}
