/*
 * Fills three fields of a GiveItemsActivity for Dagger: two skin adapters and the view-model
 * factory. injectMembers takes one value from each held provider at the time of the call. It
 * passes each value to the matching static setter, in the order trade adapter, bottom-sheet
 * adapter, factory. The setters assign straight to the activity's fields, so those fields cannot
 * be private and must be reachable from this package.
 */
package com.evvadex.skinswipe.ui.createTrade.give;

import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter;
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class GiveItemsActivityInjector implements dagger.MembersInjector<GiveItemsActivity> {

    /**
     * Overwrites whatever the field already held, so calling it again replaces the adapter.
     */
    public static void injectTradeSkinAdapter(final GiveItemsActivity instance, final CheckableSkinAdapter tradeSkinAdapter) {
        instance.tradeSkinAdapter = tradeSkinAdapter;
    }

    public static void injectBottomSheetSkinAdapter(final GiveItemsActivity instance, final TradeSkinAdapter bottomSheetSkinAdapter) {
        instance.bottomSheetSkinAdapter = bottomSheetSkinAdapter;
    }

    public static void injectViewModelFactory(final GiveItemsActivity instance, final MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The class keeps providers rather than values, so each injectMembers call gets whatever the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<CheckableSkinAdapter> tradeSkinAdapterProvider;
    private final javax.inject.Provider<TradeSkinAdapter> bottomSheetSkinAdapterProvider;
    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public GiveItemsActivityInjector(javax.inject.Provider<CheckableSkinAdapter> tradeSkinAdapterProvider, javax.inject.Provider<TradeSkinAdapter> bottomSheetSkinAdapterProvider, javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.tradeSkinAdapterProvider = tradeSkinAdapterProvider;
        this.bottomSheetSkinAdapterProvider = bottomSheetSkinAdapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static GiveItemsActivityInjector create(javax.inject.Provider<CheckableSkinAdapter> tradeSkinAdapterProvider, javax.inject.Provider<TradeSkinAdapter> bottomSheetSkinAdapterProvider, javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new GiveItemsActivityInjector(tradeSkinAdapterProvider, bottomSheetSkinAdapterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(GiveItemsActivity instance) {
        // Each get() here runs once for each injection, so injecting two activities asks each
        // provider twice.
        injectTradeSkinAdapter(instance, tradeSkinAdapterProvider.get());
        injectBottomSheetSkinAdapter(instance, bottomSheetSkinAdapterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
