package com.evvadex.skinswipe.ui.createTrade.give;

import com.evvadex.skinswipe.skinselect.SkinSelectAdapter2;
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * Each method writes one field straight onto GiveItemsActivity, so those fields must stay visible
 * within this package and keep these names.
 */
public final class GiveItemsActivityInjector implements dagger.MembersInjector<GiveItemsActivity> {

    public static void injectTradeSkinAdapter(final GiveItemsActivity instance, final SkinSelectAdapter2 tradeSkinAdapter) {
        instance.tradeSkinAdapter = tradeSkinAdapter;
    }

    public static void injectBottomSheetSkinAdapter(final GiveItemsActivity instance, final TradeSkinAdapter bottomSheetSkinAdapter) {
        instance.bottomSheetSkinAdapter = bottomSheetSkinAdapter;
    }

    public static void injectViewModelFactory(final GiveItemsActivity instance, final MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
