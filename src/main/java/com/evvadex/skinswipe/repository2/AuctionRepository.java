/*
 * Contract for auction data: fetching one auction or a page of them, filtered search, buying,
 * cancelling and clearing.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.auction.state.AuctionListType;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface AuctionRepository {

    io.reactivex.Single<Auction> getAuction(String auctionId);
    io.reactivex.Completable buyAuction(String auctionId);
    io.reactivex.Completable cancelAuction(String auctionId);
    io.reactivex.Single<List<Auction>> getAuctions(int page, int limit);
    /**
     * searchAuctions takes the same page and limit paging as getAuctions and adds filters, a list
     * type and a free-text query.
     */
    io.reactivex.Single<List<Auction>> searchAuctions(int page,
                                    int limit,
                                    FilterWrapper filterWrapper,
                                    AuctionListType auctionListType,
                                    String query);
    /**
     * Completes without a value, so, like buyAuction and cancelAuction, it reports only success or
     * failure.
     */
    io.reactivex.Completable clearAuctions();

}
