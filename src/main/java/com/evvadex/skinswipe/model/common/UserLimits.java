/*
 * A Gson model of five Boolean flags, each an @Expose field bound to the JSON key of the same
 * name. The boxed Boolean type keeps three states: true, false, and null when the key is missing.
 * A caller that unboxes a getter straight into a primitive boolean throws NullPointerException on
 * an absent flag.
 */
package com.evvadex.skinswipe.model.common;

import com.google.gson.annotations.Expose;

public final class UserLimits {

    @Expose
    private Boolean auction;
    @Expose
    private Boolean auctionUpFree;
    @Expose
    private Boolean premiumAuction;
    @Expose
    private Boolean superTrade;
    @Expose
    private Boolean traderRatingUpFree;

    public final Boolean getAuction() {
        return auction;
    }

    public final Boolean getAuctionUpFree() {
        return auctionUpFree;
    }

    public final Boolean getPremiumAuction() {
        return premiumAuction;
    }

    public final Boolean getSuperTrade() {
        return superTrade;
    }

    public final Boolean getTraderRatingUpFree() {
        return traderRatingUpFree;
    }

    public final void setAuction(Boolean auction) {
        this.auction = auction;
    }

    public final void setAuctionUpFree(Boolean auctionUpFree) {
        this.auctionUpFree = auctionUpFree;
    }

    public final void setPremiumAuction(Boolean premiumAuction) {
        this.premiumAuction = premiumAuction;
    }

    public final void setSuperTrade(Boolean superTrade) {
        this.superTrade = superTrade;
    }

    public final void setTraderRatingUpFree(Boolean traderRatingUpFree) {
        this.traderRatingUpFree = traderRatingUpFree;
    }
}
