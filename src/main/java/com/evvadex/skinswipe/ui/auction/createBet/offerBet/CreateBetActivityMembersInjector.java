/*
 * Writes dependencies into the fields of a CreateBetActivity, one field per static method: the
 * view model factory, the skin list adapter, and the filter adapter.
 */
package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import com.evvadex.skinswipe.ui.auction.CreateAuctionFilterAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class CreateBetActivityMembersInjector {
    public static void injectViewModelFactory(CreateBetActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(CreateBetActivity instance, SkinsAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectFilterAdapter(CreateBetActivity instance, CreateAuctionFilterAdapter filterAdapter) {
        instance.filterAdapter = filterAdapter;
    }
}
