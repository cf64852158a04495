/*
 * Dagger members injector for AuctionsFragment. It holds one provider for the view-model factory
 * and one for the auction adapter. In injectMembers it asks each provider for an instance and
 * writes that instance into the matching fragment field, using the two static methods, which can
 * also be called on their own.
 */
package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class AuctionViewMembersInjector implements dagger.MembersInjector<AuctionsFragment> {

    /**
     * Writes the factory into the fragment's viewModelFactory field directly, so that field must
     * be reachable from this package.
     */
    public static void injectNavigator(AuctionsFragment auctionsFragment, MapViewModelFactory mapViewModelFactory) {
        auctionsFragment.viewModelFactory = mapViewModelFactory;
    }

    /**
     * Writes the adapter into the fragment's auctionAdapter field.
     */
    public static void injectDialogs(AuctionsFragment auctionsFragment, ExchangeAuctionAdapter exchangeAuctionAdapter) {
        auctionsFragment.auctionAdapter = exchangeAuctionAdapter;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<ExchangeAuctionAdapter> auctionAdapterProvider;

    public AuctionViewMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ExchangeAuctionAdapter> auctionAdapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.auctionAdapterProvider = auctionAdapterProvider;
    }

    public static AuctionViewMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<ExchangeAuctionAdapter> auctionAdapterProvider) {
        return new AuctionViewMembersInjector(viewModelFactoryProvider, auctionAdapterProvider);
    }

    @Override
    public void injectMembers(AuctionsFragment instance) {
        // get() is called on each injection; whether a new or a shared instance comes back depends
        // on how each provider is bound.
        injectNavigator(instance, viewModelFactoryProvider.get());
        injectDialogs(instance, auctionAdapterProvider.get());
    }
}
