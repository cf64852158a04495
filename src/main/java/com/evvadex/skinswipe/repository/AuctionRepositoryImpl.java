/*
 * Backs the auction screens with backend calls: each method sends one API request and runs the
 * response through a mapper that turns a failed status into an ErrorNetworkThrowable. List loads
 * go through AuctionsMapper or FilteredAuctionsMapper and single-auction loads through
 * AuctionMapper. Actions become Completables through the reset, rise-up and close mappers. No
 * state is kept besides the two injected collaborators.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.data.model.UserLimitType;
import com.evvadex.skinswipe.data.remote.requestparam.AuctionRequest;
import com.evvadex.skinswipe.repository2.AuctionRepository;
import com.evvadex.skinswipe.auction.state.AuctionListType;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Implements [AuctionRepository] for interaction with backend service
 *
 * @property apiService network requests service
 */
public final class AuctionRepositoryImpl implements AuctionRepository {

    private final SkinSwipeApi apiService;
    /**
     * Turns the user's filter selection and search text into the filter part of the request.
     */
    private final FiltersRequestBuilder filtersMapper;

    public AuctionRepositoryImpl(
            SkinSwipeApi apiService,
            FiltersRequestBuilder filtersMapper
    ) {
        this.apiService = apiService;
        this.filtersMapper = filtersMapper;
    }

    /**
     * Resets the auction rise limit on the backend service.
     */
    @Override
    public Completable clearAuctions() {
        // The auction-rise limit type is passed by its type value, and a non-success reply fails
        // the Completable.
        Completable completable = apiService
                .resetCooldown(UserLimitType.AUCTION_RISE.getType())
                .flatMapCompletable(ResetLimitsMapper.INSTANCE);
        return completable;
    }

    /**
     * @see AuctionRepository.getAuctions
     */
    @Override
    public Single<List<Auction>> getAuctions(int limit, int offset) {
        // The anonymous listing sends only paging, with no filters and no list type.
        Single<List<Auction>> result = apiService
                .getAnonymousAuctionList(new AuctionRequest(limit, offset, null, null))
                .map(AuctionsMapper.INSTANCE);
        return result;
    }

    /**
     * @see AuctionRepository.searchAuctions
     */
    @Override
    public Single<List<Auction>> searchAuctions(int limit, int offset, FilterWrapper filterWrapper, AuctionListType auctionType,
                                                String query) {
        // Filters and auctionType.getValue() are evaluated when this method runs, not on
        // subscription, so a null auctionType throws here.
        Single<List<Auction>> result =
                apiService.getAuctionList(
                        new AuctionRequest(limit, offset, filtersMapper.buildFiltersRequestFromSelection(filterWrapper, query), auctionType.getValue())
                ).map(FilteredAuctionsMapper.INSTANCE);
        return result;
    }

    /**
     * Rises up the auction on the backend service.
     */
    @Override
    public Completable cancelAuction(String auctionId) {
        // A non-successful status fails the Completable through RiseUpAuctionMapper.
        Completable completable = apiService.bumpAuction(auctionId).flatMapCompletable(RiseUpAuctionMapper.INSTANCE);
        return completable;
    }

    @Override
    public Single<Auction> getAuction(String auctionId) {
        // If the response carries no container, the mapper returns null for the auction.
        Single<Auction> result = apiService
                .getAuction(auctionId)
                .map(AuctionMapper.INSTANCE);
        return result;
    }

    @Override
    public Completable buyAuction(String auctionId) {
        // Buying closes the auction on the backend; success completes and any other status errors.
        Completable completable = apiService.closeAuction(auctionId).flatMapCompletable(CloseAuctionMapper.INSTANCE);
        return completable;
    }
}
