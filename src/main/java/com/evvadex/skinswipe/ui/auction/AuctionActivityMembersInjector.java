/*
 * Fills the injectable fields of an AuctionActivity. injectMembers takes one value from each of
 * its five providers and writes it straight into the matching field. The static inject methods set
 * a single field from a value the caller already has. The constructor only stores the providers,
 * so nothing is created until injectMembers runs.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AuctionActivityMembersInjector implements MembersInjector<AuctionActivity> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  private final Provider<TradeSkinAdapter> skinAdapterProvider;

  private final Provider<CreateAuctionFilterAdapter> adapterProvider;

  private final Provider<AuctionBetsAdapter> adapterProvider2;

  private final Provider<CommentsAdapter> adapterProvider3;

  public AuctionActivityMembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<TradeSkinAdapter> skinAdapterProvider,
      Provider<CreateAuctionFilterAdapter> adapterProvider,
      Provider<AuctionBetsAdapter> adapterProvider2,
      Provider<CommentsAdapter> adapterProvider3) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.skinAdapterProvider = skinAdapterProvider;
    this.adapterProvider = adapterProvider;
    this.adapterProvider2 = adapterProvider2;
    this.adapterProvider3 = adapterProvider3;
  }

  /**
   * Every call asks all five providers again, so whether instances are shared depends on how each
   * provider was bound. The direct field writes need those fields to be non-private and visible in
   * this package. Write order has no effect, since each field is set on its own.
   */
  @Override
  public void injectMembers(AuctionActivity instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.skinAdapter = skinAdapterProvider.get();
    instance.auctionFilterAdapter = adapterProvider.get();
    instance.betsAdapter = adapterProvider2.get();
    instance.commentsAdapter = adapterProvider3.get();
  }

  /**
   * Lets other code set one field without holding a provider; it overwrites any value the field
   * already had.
   */
  public static void injectViewModelFactory(
      AuctionActivity instance, MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSkinAdapter(
      AuctionActivity instance, TradeSkinAdapter skinAdapter) {
    instance.skinAdapter = skinAdapter;
  }

  public static void injectFilterAdapter(
      AuctionActivity instance, CreateAuctionFilterAdapter filterAdapter) {
    instance.auctionFilterAdapter = filterAdapter;
  }

  public static void injectBetsAdapter(
      AuctionActivity instance, AuctionBetsAdapter betsAdapter) {
    instance.betsAdapter = betsAdapter;
  }

  public static void injectCommentsAdapter(
      AuctionActivity instance, CommentsAdapter commentsAdapter) {
    instance.commentsAdapter = commentsAdapter;
  }
}
