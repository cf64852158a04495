/*
 * Static setters that write injected values straight into AuctionGiveItemsActivity fields: a
 * MapViewModelFactory into viewModelFactory, a TradeSkinAdapter into bottomSheetSkinAdapter, and a
 * CheckableSkinAdapter into tradeSkinAdapter.
 */
package com.evvadex.skinswipe.ui.createAuction.give;

import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter;
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

public final class AuctionGiveItemsActivityInjector {
    public static void injectRouter(AuctionGiveItemsActivity instance, MapViewModelFactory routerProvider) {
        instance.viewModelFactory = routerProvider;
    }

    public static void injectItemsPresenter(AuctionGiveItemsActivity instance, TradeSkinAdapter itemsPresenterProvider) {
        instance.bottomSheetSkinAdapter = itemsPresenterProvider;
    }

    /**
     * The CheckableSkinAdapter goes into the tradeSkinAdapter field.
     */
    public static void injectImageLoader(AuctionGiveItemsActivity instance, CheckableSkinAdapter imageLoaderProvider) {
        instance.tradeSkinAdapter = imageLoaderProvider;
    }
}
