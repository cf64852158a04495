package com.evvadex.skinswipe.ui.createTrade.take;

import com.evvadex.skinswipe.skinselect.SkinSelectAdapter2;
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * Each method writes one field straight onto TakeItemsActivity, so those fields must stay visible
 * within this package and keep these names.
 */
public final class TakeItemsActivityInjector implements dagger.MembersInjector<TakeItemsActivity> {

    public static void injectTradeSkinAdapter(final TakeItemsActivity instance, final SkinSelectAdapter2 tradeSkinAdapter) {
        instance.tradeSkinAdapter = tradeSkinAdapter;
    }

    public static void injectBottomSheetSkinAdapter(final TakeItemsActivity instance, final TradeSkinAdapter bottomSheetSkinAdapter) {
        instance.bottomSheetSkinAdapter = bottomSheetSkinAdapter;
    }

    public static void injectViewModelFactory(final TakeItemsActivity instance, final MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
