/*
 * Kinds of auction list a search can ask for, each carrying the short string that getValue
 * returns.
 */
package com.evvadex.skinswipe.auction.state;

public enum AuctionListType {
    MY_AUCTIONS("my"),
    ALL_AUCTIONS("all"),
    ACTIVE_AUCTIONS("active");

    private final String value;

    AuctionListType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
