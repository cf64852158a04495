/*
 * Static helpers, one per field, assign ready-built dependencies straight into
 * CreateAuctionActivity fields. They keep no state, so the instance constructor has nothing to do.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

public final class CreateAuctionActivityMembersInjector {

    public CreateAuctionActivityMembersInjector() {
    }

    /**
     * The fields are assigned directly, so they must not be private, and they have to be set
     * before the activity reads them.
     */
    public static void injectViewModelFactory(CreateAuctionActivity activity, MapViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectSkinAdapter(CreateAuctionActivity activity, TradeSkinAdapter skinAdapter) {
        activity.skinAdapter = skinAdapter;
    }

    public static void injectFilterAdapter(CreateAuctionActivity activity, CreateAuctionFilterAdapter filterAdapter) {
        activity.createAuctionFilterAdapter = filterAdapter;
    }
}
