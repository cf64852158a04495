package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.auction.state.AuctionListType;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface AuctionRepository {

    l.b.u<Auction> getAuction(String auctionId);
    l.b.b buyAuction(String auctionId);
    l.b.b cancelAuction(String auctionId);
    /**
     * getAuctions pages with no filtering. searchAuctions uses the same page and limit pair and
     * adds filters, a list type and a text query.
     */
    l.b.u<List<Auction>> getAuctions(int page, int limit);
    l.b.u<List<Auction>> searchAuctions(int page,
                                    int limit,
                                    FilterWrapper filterWrapper,
                                    AuctionListType auctionListType,
                                    String query);
    l.b.b clearAuctions();

}
