/*
 * The two kinds of transition, TRADE or COMMENTS, that TradeTransitionWrapper pairs with a trade
 * id.
 */
package com.evvadex.skinswipe.trades;

public enum TradeTransition {
    TRADE,
    COMMENTS
}
