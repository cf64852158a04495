/*
 * A trade Throwable that carries an optional numeric code alongside its message. Either one may be
 * null.
 */
package com.evvadex.skinswipe.steamweb;

public final class TradeErrorException extends Throwable {
    private final Integer code;

    public TradeErrorException() {
        // Mask 3 sets bits 1 and 2, so this constructor leaves both code and message null.
        this(null, null, 3, null);
    }

    public TradeErrorException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    // Default-arguments constructor: bit 1 leaves code null, bit 2 leaves message null.
    public TradeErrorException(Integer code, String message, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : message);
    }

    public final Integer getCode() {
        return this.code;
    }
}
