package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface MarketRepository {

    l.b.u<Auction> getSelectedAuction();

    void clearSelection();

    /**
     * currencyType and currencyValue are both Strings and sit at opposite ends of the list. Keep
     * their positions straight when calling.
     */
    l.b.b createAuction(String currencyType,
                    List<String> itemIds,
                    List<String> filters,
                    String currencyValue);

    l.b.b listAuction(Auction auction);
    l.b.u<List<Skin>> getMarketSkins();
    l.b.u<List<Skin>> searchMarketSkins(int page,
                                    int limit,
                                    FilterWrapper filters,
                                    String query);
    l.b.b removeSkins(List<Skin> skins);
}
