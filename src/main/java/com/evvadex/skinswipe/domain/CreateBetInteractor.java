package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.repository2.MarketRepository;

import java.util.List;

/**
 * Bet setup over MarketRepository; each method maps to one repository call with arguments
 * unchanged.
 */
public final class CreateBetInteractor{
    private final MarketRepository createBetRepository;


    public CreateBetInteractor(MarketRepository createBetRepository){
        n.z.d.i_2.b(createBetRepository, "createBetRepository");
        this.createBetRepository = createBetRepository;
    }

    public final l.b.b createBet(final Auction auction){
        n.z.d.i_2.b(auction, "auction");
        return createBetRepository.listAuction(auction);
    }

    /**
     * All four go through i_2.b. The two id lists are forwarded in this order, so the sides must
     * not be swapped.
     */
    public final l.b.b createBetWithItems(String partnerSteamID, List<String> myItemsAssetIds, List<String> hisItemAssetsIds, String auctionId){
        n.z.d.i_2.b(partnerSteamID, "partnerSteamID");
        n.z.d.i_2.b(myItemsAssetIds, "myItemsAssetIds");
        n.z.d.i_2.b(hisItemAssetsIds, "hisItemsAssetIds");
        n.z.d.i_2.b(auctionId, "auctionId");
        return createBetRepository.createAuction(partnerSteamID, myItemsAssetIds, hisItemAssetsIds, auctionId);
    }

    public final l.b.b setBetSkins(final List<Skin> givenSkins){
        n.z.d.i_2.b(givenSkins, "givenSkins");
        return createBetRepository.removeSkins(givenSkins);
    }


    /**
     * filters goes through i_2.b here, unlike the other search methods; searchString does not.
     */
    public final l.b.u<List<Skin>> searchMarketSkins(int page, int perPage, FilterWrapper filters, String searchString){
        n.z.d.i_2.b(filters, "filters");
        return createBetRepository.searchMarketSkins(page, perPage, filters, searchString);
    }

    /**
     * Calls clearSelection directly and returns nothing.
     */
    public final void resetBet(){
        createBetRepository.clearSelection();
    }

    public final l.b.u<Auction> getBetAuction(){
        return createBetRepository.getSelectedAuction();
    }

    public final l.b.u<List<Skin>> getAvailableSkins() {
        return createBetRepository.getMarketSkins();
    }



}
