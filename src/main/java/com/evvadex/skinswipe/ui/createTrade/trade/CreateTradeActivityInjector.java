/*
 * Fills three fields of a CreateTradeActivity for Dagger: two trade-skin adapters and the
 * view-model factory. injectMembers reads each provider when it is called, in the order given
 * adapter, taken adapter, factory. The given adapter is stored in the bottom field and the taken
 * adapter in the top field.
 */
package com.evvadex.skinswipe.ui.createTrade.trade;

import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class CreateTradeActivityInjector implements dagger.MembersInjector<CreateTradeActivity> {

    public static void injectGivenAdapter(final CreateTradeActivity instance, final TradeSkinAdapter givenAdapter) {
        // The given adapter is stored as bottomSkinAdapter; no field on the activity is named
        // after it.
        instance.bottomSkinAdapter = givenAdapter;
    }

    public static void injectTakenAdapter(final CreateTradeActivity instance, final TradeSkinAdapter takenAdapter) {
        // Likewise, the taken adapter is stored as topSkinAdapter.
        instance.topSkinAdapter = takenAdapter;
    }

    public static void injectViewModelFactory(final CreateTradeActivity instance, final MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Both adapter providers have the same type and are told apart only by their position.
     * Swapping the first two constructor arguments therefore swaps the top and bottom adapters.
     */
    private final javax.inject.Provider<TradeSkinAdapter> givenAdapterProvider;
    private final javax.inject.Provider<TradeSkinAdapter> takenAdapterProvider;
    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public CreateTradeActivityInjector(javax.inject.Provider<TradeSkinAdapter> givenAdapterProvider, javax.inject.Provider<TradeSkinAdapter> takenAdapterProvider, javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.givenAdapterProvider = givenAdapterProvider;
        this.takenAdapterProvider = takenAdapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static CreateTradeActivityInjector create(javax.inject.Provider<TradeSkinAdapter> givenAdapterProvider, javax.inject.Provider<TradeSkinAdapter> takenAdapterProvider, javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new CreateTradeActivityInjector(givenAdapterProvider, takenAdapterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CreateTradeActivity instance) {
        // The two get() calls are separate, so the activity can receive two distinct adapter
        // instances.
        injectGivenAdapter(instance, givenAdapterProvider.get());
        injectTakenAdapter(instance, takenAdapterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
