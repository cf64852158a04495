/*
 * Dagger members injector for SuperTradeGiveItemsActivity. It keeps providers for a view-model
 * factory and two adapters. injectMembers takes one value from each provider and writes it into
 * the activity's viewModelFactory, bottomSheetSkinAdapter and selectSkinAdapter fields. The static
 * setters can also be called alone with ready values, and create only wraps the constructor.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.give;

import com.evvadex.skinswipe.skinselect.SkinCheckAdapter;
import com.evvadex.skinswipe.skinselect.SkinSelectAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

public final class SuperTradeGiveItemsActivityInjector implements MembersInjector<SuperTradeGiveItemsActivity> {
    /**
     * The activity's fields are written directly, so they must stay visible to this package.
     */
    public static void injectRouter(SuperTradeGiveItemsActivity instance, MapViewModelFactory routerProvider) {
        instance.viewModelFactory = routerProvider;
    }

    public static void injectItemsAdapter(SuperTradeGiveItemsActivity instance, SkinSelectAdapter itemsAdapterProvider) {
        instance.bottomSheetSkinAdapter = itemsAdapterProvider;
    }

    public static void injectItemsSelector(SuperTradeGiveItemsActivity instance, SkinCheckAdapter itemsSelectorProvider) {
        instance.selectSkinAdapter = itemsSelectorProvider;
    }

    private final javax.inject.Provider<MapViewModelFactory> routerProvider;
    private final javax.inject.Provider<SkinSelectAdapter> itemsAdapterProvider;
    private final javax.inject.Provider<SkinCheckAdapter> itemsSelectorProvider;

    public SuperTradeGiveItemsActivityInjector(javax.inject.Provider<MapViewModelFactory> routerProvider, javax.inject.Provider<SkinSelectAdapter> itemsAdapterProvider, javax.inject.Provider<SkinCheckAdapter> itemsSelectorProvider) {
        this.routerProvider = routerProvider;
        this.itemsAdapterProvider = itemsAdapterProvider;
        this.itemsSelectorProvider = itemsSelectorProvider;
    }

    public static SuperTradeGiveItemsActivityInjector create(javax.inject.Provider<MapViewModelFactory> routerProvider, javax.inject.Provider<SkinSelectAdapter> itemsAdapterProvider, javax.inject.Provider<SkinCheckAdapter> itemsSelectorProvider) {
        return new SuperTradeGiveItemsActivityInjector(routerProvider, itemsAdapterProvider, itemsSelectorProvider);
    }

    @Override
    public void injectMembers(SuperTradeGiveItemsActivity instance) {
        // The providers are asked again on each call, so injecting the same activity twice may
        // write new instances, depending on provider scope.
        injectRouter(instance, routerProvider.get());
        injectItemsAdapter(instance, itemsAdapterProvider.get());
        injectItemsSelector(instance, itemsSelectorProvider.get());
    }
}
