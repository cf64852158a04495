package com.evvadex.skinswipe.ui.createSuperTrade.take;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * Assigns activity fields directly, so those fields must stay accessible from this package.
 */
public final class SuperTradeTakeItemsActivityMembersInjector implements dagger.MembersInjector<SuperTradeTakeItemsActivity> {

  public static void injectViewModelFactory(
      com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This adapter is a different SkinSelectAdapter class from the one injected by injectAdapter.
   */
  public static void injectBottomSheetSkinAdapter(
      com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity instance,
      com.evvadex.skinswipe.presentation.skinselect.SkinSelectAdapter bottomSheetSkinAdapter) {
    instance.bottomSheetSkinAdapter = bottomSheetSkinAdapter;
  }

  public static void injectAdapter(
      com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity instance,
      com.evvadex.skinswipe.ui.createSuperTrade.take.SkinSelectAdapter adapter) {
    instance.adapter = adapter;
  }
}
