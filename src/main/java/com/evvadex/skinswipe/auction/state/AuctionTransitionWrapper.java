/*
 * Immutable value that pairs an auction id with the AuctionTransition to perform.
 * AuctionsViewModel.postTransition wraps it in an Event for the screen. Both fields must be
 * non-null, and equals and hashCode both use the pair.
 */
package com.evvadex.skinswipe.auction.state;

public final class AuctionTransitionWrapper {

    private final String auctionId;
    private final AuctionTransition auctionTransition;

    /**
     * A null argument throws here, before any field is set.
     */
    public AuctionTransitionWrapper(String auctionId, AuctionTransition auctionTransition) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionTransition, "auctionTransition");
        this.auctionId = auctionId;
        this.auctionTransition = auctionTransition;
    }

    public final String getAuctionId() {
        return auctionId;
    }

    public final AuctionTransition getAuctionTransition() {
        return auctionTransition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AuctionTransitionWrapper) {
            AuctionTransitionWrapper that = (AuctionTransitionWrapper) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(auctionId, that.auctionId) && kotlin.jvm.internal.Intrinsics.areEqual(auctionTransition, that.auctionTransition);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * hash(auctionId) + hash(auctionTransition), which matches equals on the
        // same two fields.
        int result = auctionId != null ? auctionId.hashCode() : 0;
        result = 31 * result + (auctionTransition != null ? auctionTransition.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AuctionTransactionWrapper(auctionId=" + auctionId + ", auctionTransition=" + auctionTransition + ")";
    }

}
