/*
 * Throwable that carries an optional Integer code next to its message; either can be null, and the
 * no-argument constructor leaves both null.
 */
package com.evvadex.skinswipe.data.remote.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorNetworkThrowable extends Throwable {

    private final Integer code;

    public ErrorNetworkThrowable() {
        this(null, null, 3, null);
    }

    public ErrorNetworkThrowable(Integer code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * Bit 1 of mask replaces code with null and bit 2 replaces message with null, so mask 3 from
     * the no-argument constructor yields (null, null).
     */
    public /* synthetic */ ErrorNetworkThrowable(Integer code, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : code,
                (mask & 2) != 0 ? null : message);
    }

    public final Integer getCode() {
        return this.code;
    }
}
