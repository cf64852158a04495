/*
 * Maps each parameter constant to its string key; FROM gives "from".
 */
package com.evvadex.skinswipe.common;

public enum EventParam {

    FROM("from");

    private final String value;

    EventParam(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
