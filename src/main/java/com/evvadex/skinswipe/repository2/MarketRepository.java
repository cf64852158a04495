/*
 * Contract for the market: a selected auction that can be read or cleared, auction creation and
 * listing, and reading, searching and removing market skins.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface MarketRepository {

    io.reactivex.Single<Auction> getSelectedAuction();

    /**
     * clearSelection is synchronous and returns void, unlike getSelectedAuction, which returns a
     * Single.
     */
    void clearSelection();

    /**
     * currencyValue is a String next to currencyType, and itemIds and filters are both
     * List<String>. The compiler therefore does not catch swapped arguments.
     */
    io.reactivex.Completable createAuction(String currencyType,
                    List<String> itemIds,
                    List<String> filters,
                    String currencyValue);

    io.reactivex.Completable listAuction(Auction auction);
    io.reactivex.Single<List<Skin>> getMarketSkins();
    io.reactivex.Single<List<Skin>> searchMarketSkins(int page,
                                    int limit,
                                    FilterWrapper filters,
                                    String query);
    io.reactivex.Completable removeSkins(List<Skin> skins);
}
