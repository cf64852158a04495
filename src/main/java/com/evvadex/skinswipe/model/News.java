/*
 * Gson model for one news entry: a type string plus an Auction and a TradeListItem payload.
 */
package com.evvadex.skinswipe.model;

import com.google.gson.annotations.Expose;
import com.evvadex.skinswipe.model.auction.Auction;
import com.evvadex.skinswipe.model.trade.TradeListItem;

public final class News {

    /**
     * type is a plain String, not EType, so its values are not checked here. Gson leaves auction
     * or trade null when its key is absent, so test each for null before use.
     */
    @Expose
    private String type;

    @Expose
    private Auction auction;

    @Expose
    private TradeListItem trade;

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final Auction getAuction() {
        return auction;
    }

    public final void setAuction(Auction auction) {
        this.auction = auction;
    }

    public final TradeListItem getTrade() {
        return trade;
    }

    public final void setTrade(TradeListItem trade) {
        this.trade = trade;
    }
}
