/*
 * Immutable value that pairs an auction id with the coin-purchase details (a BuyForCoinsWrapper)
 * that AuctionsViewModel posts when the user asks to buy with coins. Both fields are checked at
 * construction, and equals, hashCode and toString are built from the two fields together.
 */
package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.base.BuyForCoinsWrapper;

public final class AuctionBuyForCoinsWrapper {

    private final String auctionId;
    private final BuyForCoinsWrapper buyForCoinsWrapper;

    /**
     * Throws at once if either argument is null, so objects built here never hold a null field.
     */
    public AuctionBuyForCoinsWrapper(String auctionId, BuyForCoinsWrapper buyForCoinsWrapper) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(buyForCoinsWrapper, "buyForCoinsWrapper");
        this.auctionId = auctionId;
        this.buyForCoinsWrapper = buyForCoinsWrapper;
    }

    public final String getAuctionId() {
        return auctionId;
    }

    public final BuyForCoinsWrapper getBuyForCoinsWrapper() {
        return buyForCoinsWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuctionBuyForCoinsWrapper) {
            AuctionBuyForCoinsWrapper that = (AuctionBuyForCoinsWrapper) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(auctionId, that.auctionId) && kotlin.jvm.internal.Intrinsics.areEqual(buyForCoinsWrapper, that.buyForCoinsWrapper);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(auctionId) + hash(buyForCoinsWrapper), which uses the same two
        // fields as equals, so equal wrappers always hash alike.
        int result = auctionId != null ? auctionId.hashCode() : 0;
        result = 31 * result + (buyForCoinsWrapper != null ? buyForCoinsWrapper.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuctionsBuyForCoinsWrapper(auctionId=" + auctionId + ", buyForCoinsWrapper=" + buyForCoinsWrapper + ")";
    }

}
