/*
 * Static setters that write a BetActivity's dependencies straight into its fields:
 * injectUserSession stores the view model factory, and the two adapter methods fill the given and
 * taken skin adapters respectively.
 */
package com.evvadex.skinswipe.ui.auction.bet;

import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

public final class BetActivityMembersInjector {
  public static void injectUserSession(BetActivity instance, MapViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }

  public static void injectBetDependency(BetActivity instance, CheckableSkinAdapter adapter) {
    instance.tradeGivenSkinsAdapter = adapter;
  }

  public static void injectSecondBetDependency(BetActivity instance, CheckableSkinAdapter adapter) {
    instance.tradeTakenSkinsAdapter = adapter;
  }
}
