/*
 * Two sort choices, default order or by profit; no sorting logic lives in the enum.
 */
package com.evvadex.skinswipe.trades;

public enum TradeSortMode {
    DEFAULT,
    BY_PROFIT
}
