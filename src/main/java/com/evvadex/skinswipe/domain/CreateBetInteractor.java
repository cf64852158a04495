/*
 * Prepares a bet on an auction through a MarketRepository. Market skins are searched and selected,
 * and the chosen auction is read back. The bet is sent either as an Auction through createBet or
 * through createBetWithItems, as two asset-id lists plus the partner and auction ids. resetBet
 * calls clearSelection and returns nothing; the other methods return the repository's Single or
 * Completable unchanged.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.repository2.MarketRepository;

import java.util.List;

public final class CreateBetInteractor{
    private final MarketRepository createBetRepository;


    public CreateBetInteractor(MarketRepository createBetRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(createBetRepository, "createBetRepository");
        this.createBetRepository = createBetRepository;
    }

    public final io.reactivex.Completable createBet(final Auction auction){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auction, "auction");
        // The whole Auction object goes to listAuction, and no field of it is checked here.
        return createBetRepository.listAuction(auction);
    }

    /**
     * All four go through Intrinsics.checkParameterIsNotNull. The two id lists are forwarded in this order, so the sides must
     * not be swapped.
     */
    public final io.reactivex.Completable createBetWithItems(String partnerSteamID, List<String> myItemsAssetIds, List<String> hisItemAssetsIds, String auctionId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(partnerSteamID, "partnerSteamID");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(myItemsAssetIds, "myItemsAssetIds");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(hisItemAssetsIds, "hisItemsAssetIds");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        return createBetRepository.createAuction(partnerSteamID, myItemsAssetIds, hisItemAssetsIds, auctionId);
    }

    public final io.reactivex.Completable setBetSkins(final List<Skin> givenSkins){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(givenSkins, "givenSkins");
        // The list is handed to removeSkins as given; an empty list is not rejected.
        return createBetRepository.removeSkins(givenSkins);
    }


    /**
     * filters goes through Intrinsics.checkParameterIsNotNull here, unlike the other search methods; searchString does not.
     */
    public final io.reactivex.Single<List<Skin>> searchMarketSkins(int page, int perPage, FilterWrapper filters, String searchString){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(filters, "filters");
        return createBetRepository.searchMarketSkins(page, perPage, filters, searchString);
    }

    public final void resetBet(){
        createBetRepository.clearSelection();
    }

    public final io.reactivex.Single<Auction> getBetAuction(){
        // Emits the Auction from getSelectedAuction; nothing in this class stores it, so it
        // depends only on the repository.
        return createBetRepository.getSelectedAuction();
    }

    public final io.reactivex.Single<List<Skin>> getAvailableSkins() {
        return createBetRepository.getMarketSkins();
    }



}
