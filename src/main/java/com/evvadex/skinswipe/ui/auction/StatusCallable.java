/*
 * A Callable that returns the AuctionStatus captured at construction, which may be null, so a
 * completed request can emit that fixed status.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.data.model.AuctionStatus;

import java.util.concurrent.Callable;

final class StatusCallable<V> implements Callable<AuctionStatus> {

    final AuctionStatus status;

    StatusCallable(AuctionStatus auctionStatus) {
        status = auctionStatus;
    }

    @Override
    public final AuctionStatus call() {
        return status;
    }

}
