/*
 * A trade Throwable that carries only the given message.
 */
package com.evvadex.skinswipe.steamweb;

public final class TradeFailureException extends Throwable {
    public TradeFailureException(String message) {
        super(message);
    }
}
