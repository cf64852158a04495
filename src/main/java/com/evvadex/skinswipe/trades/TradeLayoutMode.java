/*
 * Two layout choices, pager or list; the enum holds no behavior of its own.
 */
package com.evvadex.skinswipe.trades;

public enum TradeLayoutMode {
    PAGER,
    LIST
}
