/*
 * Throwable subclass that carries no message and no cause.
 */
package com.evvadex.skinswipe.ui.createTrade.trade;

public final class TradeException extends Throwable {

    public TradeException() {
        super();
    }
}
