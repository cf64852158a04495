package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * Static helpers that assign each dependency as given, directly into an AuctionsFragment field.
 */
public final class AuctionViewMembersInjector implements j.b<AuctionsFragment> {

    public static void injectNavigator(AuctionsFragment auctionsFragment, MapViewModelFactory mapViewModelFactory) {
        auctionsFragment.viewModelFactory = mapViewModelFactory;
    }

    public static void injectDialogs(AuctionsFragment auctionsFragment, ExchangeAuctionAdapter exchangeAuctionAdapter) {
        auctionsFragment.auctionAdapter = exchangeAuctionAdapter;
    }
}
