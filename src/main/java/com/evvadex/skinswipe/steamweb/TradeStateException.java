/*
 * A Throwable with no message, identified only by its type.
 */
package com.evvadex.skinswipe.steamweb;

public final class TradeStateException extends Throwable {
    public TradeStateException() {
    }
}
