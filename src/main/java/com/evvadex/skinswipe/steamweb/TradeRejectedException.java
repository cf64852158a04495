package com.evvadex.skinswipe.steamweb;

/**
 * Extends Throwable; the mask constructor can leave the message null.
 */
public final class TradeRejectedException extends Throwable {
    public TradeRejectedException(String message) {
        super(message);
    }

    // Default-arguments constructor: bit 1 of the mask leaves message null.
    public TradeRejectedException(String message, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
