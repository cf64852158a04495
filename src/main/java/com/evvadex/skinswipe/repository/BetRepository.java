/*
 * Backs the bet side of the market: the auction the user picked and its skins live in the local
 * skin store, while trades and item searches go to the remote API. listAuction and removeSkins
 * write the auction and its skin list to the store, getSelectedAuction and getMarketSkins read
 * them back, and clearSelection drops the stored auction. createAuction sends a trade between the
 * two users' asset ids and completes only when the server reports success.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.database.SkinRepository;
import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.data.remote.requestparam.ExchangeItemsRequest;
import com.evvadex.skinswipe.repository2.MarketRepository;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class BetRepository implements MarketRepository {

    private final SkinSwipeApi apiService;
    private final SkinRepository databaseStorage;
    private final FiltersRequestBuilder filtersMapper;

    public BetRepository(
            SkinSwipeApi apiService,
            SkinRepository databaseStorage,
            FiltersRequestBuilder filtersMapper
    ) {
        this.apiService = apiService;
        this.databaseStorage = databaseStorage;
        this.filtersMapper = filtersMapper;
    }

    @Override
    public Single<Auction> getSelectedAuction() {
        // AuctionValidator passes the stored auction through unchanged, so the Single emits
        // exactly what the store returns.
        return databaseStorage.observeAuction().map(AuctionValidator.INSTANCE);
    }

    @Override
    public Single<List<Skin>> getMarketSkins() {
        return databaseStorage.observeAuctionSkins();
    }

    @Override
    public void clearSelection() {
        databaseStorage.clearAuction();
    }

    @Override
    public Completable createAuction(String partnerSteamID, List<String> myItemsAssetIds, List<String> hisItemsAssetIds, String auctionId) {
        // CreateBetMapper turns a non-success response into ErrorNetworkThrowable, so subscribers
        // see a failed Completable rather than a completion.
        return apiService.createTrade(partnerSteamID, myItemsAssetIds, hisItemsAssetIds, auctionId)
                .flatMapCompletable(CreateBetMapper.INSTANCE);
    }

    @Override
    public Completable listAuction(Auction auction) {
        return databaseStorage.saveAuction(auction);
    }

    @Override
    public Completable removeSkins(List<Skin> givenSkins) {
        return databaseStorage.saveAuctionSkins(givenSkins);
    }

    @Override
    public Single<List<Skin>> searchMarketSkins(int page, int size, FilterWrapper filters, String searchQuery) {
        return apiService.getExchangeItems(new ExchangeItemsRequest(page, size, filtersMapper.buildOldFiltersRequestFromSelection(filters, searchQuery)))
                .map(BetExchangeItemsMapper.INSTANCE);
    }
}
