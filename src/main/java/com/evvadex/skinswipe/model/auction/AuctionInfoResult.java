/*
 * A Gson wrapper that unpacks a single Auction from the JSON key auction. getAuction returns null
 * when the reply lacks that key.
 */
package com.evvadex.skinswipe.model.auction;

import com.google.gson.annotations.Expose;

public final class AuctionInfoResult {

    @Expose
    private Auction auction;

    public final Auction getAuction() {
        return auction;
    }

    public final void setAuction(Auction auction) {
        this.auction = auction;
    }
}
