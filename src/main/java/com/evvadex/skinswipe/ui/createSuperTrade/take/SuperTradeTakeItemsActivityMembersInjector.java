/*
 * Assigns the dependencies of SuperTradeTakeItemsActivity. The constructor stores three providers,
 * and injectMembers takes one value from each and writes it into the activity's fields through the
 * static inject methods, in the order view model factory, bottom-sheet adapter, grid adapter. Two
 * different SkinSelectAdapter types are involved, one from the skinselect package for the bottom
 * sheet and one from this package for the grid, so the provider and field for each must not be
 * swapped.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class SuperTradeTakeItemsActivityMembersInjector implements dagger.MembersInjector<SuperTradeTakeItemsActivity> {

  /**
   * The static inject methods write straight to the activity's fields, so those fields must be
   * visible from this package.
   */
  public static void injectViewModelFactory(
      com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBottomSheetSkinAdapter(
      com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity instance,
      com.evvadex.skinswipe.skinselect.SkinSelectAdapter bottomSheetSkinAdapter) {
    instance.bottomSheetSkinAdapter = bottomSheetSkinAdapter;
  }

  public static void injectAdapter(
      com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity instance,
      com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter adapter) {
    instance.selectTradeSkinAdapter = adapter;
  }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;
    private final javax.inject.Provider<com.evvadex.skinswipe.skinselect.SkinSelectAdapter> bottomSheetSkinAdapterProvider;
    private final javax.inject.Provider<com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter> adapterProvider;

    public SuperTradeTakeItemsActivityMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<com.evvadex.skinswipe.skinselect.SkinSelectAdapter> bottomSheetSkinAdapterProvider, javax.inject.Provider<com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter> adapterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.bottomSheetSkinAdapterProvider = bottomSheetSkinAdapterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static SuperTradeTakeItemsActivityMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider, javax.inject.Provider<com.evvadex.skinswipe.skinselect.SkinSelectAdapter> bottomSheetSkinAdapterProvider, javax.inject.Provider<com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter> adapterProvider) {
        return new SuperTradeTakeItemsActivityMembersInjector(viewModelFactoryProvider, bottomSheetSkinAdapterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SuperTradeTakeItemsActivity instance) {
        // Each call asks every provider for a value with get, so the activity fields are set anew
        // each time injectMembers runs.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectBottomSheetSkinAdapter(instance, bottomSheetSkinAdapterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }
}
