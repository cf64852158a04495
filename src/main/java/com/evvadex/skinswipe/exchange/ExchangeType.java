/*
 * Exchange categories that ExchangeAdapter.selectItem matches selection by.
 */
package com.evvadex.skinswipe.exchange;

public enum ExchangeType {

    AUCTIONS_ALL, AUCTIONS_MY, AUCTIONS_PARTICIPATED, TRADES
}
