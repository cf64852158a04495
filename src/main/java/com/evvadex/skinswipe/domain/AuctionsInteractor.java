/*
 * Wraps an AuctionRepository for auction lists and single auctions. Each method forwards its
 * arguments to one repository call and returns that Completable or Single without adding
 * operators, so threading, caching and error handling are left to the repository. String ids are
 * null-checked first, which makes a null fail at the call instead of surfacing as a stream error.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.auction.state.AuctionListType;
import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.repository2.AuctionRepository;

import java.util.List;

public final class AuctionsInteractor {
    private final AuctionRepository auctionsRepository;



    public AuctionsInteractor(AuctionRepository auctionsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionsRepository, "auctionsRepository");
        this.auctionsRepository = auctionsRepository;
    }


    public final io.reactivex.Completable clearAuctions(){
        return auctionsRepository.clearAuctions();
    }

    public final io.reactivex.Completable cancelAuction(String auctionId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // The id goes to the repository's buyAuction; deleteAuction below is the method that
        // reaches cancelAuction, so pick by this mapping and not by matching names.
        return auctionsRepository.buyAuction(auctionId);
    }

    public final io.reactivex.Single<List<Auction>> getAuctionPage(int userId, int filter){
        // userId and filter are plain ints passed straight through with no range check, so zero or
        // negative values reach getAuctions as given.
        return auctionsRepository.getAuctions(userId, filter);
    }

    /**
     * Only auctionType goes through Intrinsics.checkParameterIsNotNull; filters and searchString reach the repository as given.
     */
    public final io.reactivex.Single<List<Auction>> searchAuctions(int page, int perPage, FilterWrapper filters, AuctionListType auctionType, String searchString){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionType, "auctionType");
        return auctionsRepository.searchAuctions(page, perPage, filters, auctionType, searchString);
    }

    public final io.reactivex.Single<Auction> getAuction(String auctionId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        return auctionsRepository.getAuction(auctionId);
    }

    public final io.reactivex.Completable deleteAuction(final String auctionId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        return auctionsRepository.cancelAuction(auctionId);
    }




}
