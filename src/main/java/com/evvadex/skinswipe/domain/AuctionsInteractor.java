package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.auction.state.AuctionListType;
import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.repository2.AuctionRepository;

import java.util.List;

/**
 * Thin layer over AuctionRepository; every method returns the repository result as is, with no
 * scheduling or error handling added here.
 */
public final class AuctionsInteractor {
    private final AuctionRepository auctionsRepository;



    public AuctionsInteractor(AuctionRepository auctionsRepository){
        n.z.d.i_2.b(auctionsRepository, "auctionsRepository");
        this.auctionsRepository = auctionsRepository;
    }


    public final l.b.b clearAuctions(){
        return auctionsRepository.clearAuctions();
    }

    public final l.b.b cancelAuction(String auctionId){
        n.z.d.i_2.b(auctionId, "auctionId");
        return auctionsRepository.buyAuction(auctionId);
    }

    public final l.b.u<List<Auction>> getAuctionPage(int userId, int filter){
        return auctionsRepository.getAuctions(userId, filter);
    }

    /**
     * Only auctionType goes through i_2.b; filters and searchString reach the repository as given.
     */
    public final l.b.u<List<Auction>> searchAuctions(int page, int perPage, FilterWrapper filters, AuctionListType auctionType, String searchString){
        n.z.d.i_2.b(auctionType, "auctionType");
        return auctionsRepository.searchAuctions(page, perPage, filters, auctionType, searchString);
    }

    public final l.b.u<Auction> getAuction(String auctionId) {
        n.z.d.i_2.b(auctionId, "auctionId");
        return auctionsRepository.getAuction(auctionId);
    }

    public final l.b.b deleteAuction(final String auctionId){
        n.z.d.i_2.b(auctionId, "auctionId");
        return auctionsRepository.cancelAuction(auctionId);
    }




}
