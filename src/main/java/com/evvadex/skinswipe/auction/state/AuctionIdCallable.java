/*
 * Callable that returns the auction id it was built with; AuctionsViewModel.resetAuction passes it
 * to toSingle so that the completed request emits that id.
 */
package com.evvadex.skinswipe.auction.state;

import java.util.concurrent.Callable;

final class AuctionIdCallable<V> implements Callable<String> {

    final String auctionId;

    AuctionIdCallable(String auctionId) {
        this.auctionId = auctionId;
    }

    @Override
    public final String call() {
        return auctionId;
    }
}
