/*
 * A Gson model for a list of Auction objects plus an Integer offset. Both are @Expose fields named
 * after their JSON keys, and the boxed Integer lets a missing offset stay null instead of becoming
 * zero.
 */
package com.evvadex.skinswipe.model.auction;

import com.google.gson.annotations.Expose;

import java.util.List;

public final class AuctionResult {

    @Expose
    private List<Auction> auctions;

    @Expose
    private Integer offset;

    public final List<Auction> getAuctions() {
        return auctions;
    }

    public final Integer getOffset() {
        return offset;
    }

    public final void setAuctions(List<Auction> auctions) {
        this.auctions = auctions;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }
}
