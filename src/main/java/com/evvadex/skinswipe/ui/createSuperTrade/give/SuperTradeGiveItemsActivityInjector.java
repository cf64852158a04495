package com.evvadex.skinswipe.ui.createSuperTrade.give;

import com.evvadex.skinswipe.skinselect.SkinCheckAdapter;
import com.evvadex.skinswipe.skinselect.SkinSelectAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

/**
 * Dagger members injector for SuperTradeGiveItemsActivity. Each static method assigns one
 * dependency straight into an activity field, so those fields cannot be private.
 */
public final class SuperTradeGiveItemsActivityInjector implements MembersInjector<SuperTradeGiveItemsActivity> {
    public static void injectRouter(SuperTradeGiveItemsActivity instance, MapViewModelFactory routerProvider) {
        instance.viewModelFactory = routerProvider;
    }

    public static void injectItemsAdapter(SuperTradeGiveItemsActivity instance, SkinSelectAdapter itemsAdapterProvider) {
        instance.bottomSheetSkinAdapter = itemsAdapterProvider;
    }

    public static void injectItemsSelector(SuperTradeGiveItemsActivity instance, SkinCheckAdapter itemsSelectorProvider) {
        instance.selectSkinAdapter = itemsSelectorProvider;
    }
}
