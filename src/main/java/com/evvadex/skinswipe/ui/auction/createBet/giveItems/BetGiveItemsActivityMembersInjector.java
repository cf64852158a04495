/*
 * Stores already-built dependencies into fields of a BetGiveItemsActivity. Each static method
 * writes exactly one field, so those fields must be reachable from this package and are filled
 * after the activity object exists.
 */
package com.evvadex.skinswipe.ui.auction.createBet.giveItems;

import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter;
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class BetGiveItemsActivityMembersInjector {
    public static void injectViewModelFactory(BetGiveItemsActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAdapter(BetGiveItemsActivity instance, CheckableSkinAdapter adapter) {
        // The adapter parameter is written into the tradeSkinAdapter field, not a field named
        // adapter.
        instance.tradeSkinAdapter = adapter;
    }

    public static void injectBottomSheetSkinAdapter(BetGiveItemsActivity instance, TradeSkinAdapter bottomSheetSkinAdapter) {
        instance.bottomSheetSkinAdapter = bottomSheetSkinAdapter;
    }
}
