/*
 * Injects an UpdatesFragment's view model factory and updates adapter. injectMembers takes one
 * value from each Provider and assigns it to the fragment's fields through static setters, which
 * can also set one field without a provider.
 */
package com.evvadex.skinswipe.ui.news.updates;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatesMembersInjector implements MembersInjector<UpdatesFragment> {
  @Override
  public void injectMembers(final UpdatesFragment instance) {
    // The factory is set first and then the adapter; each call asks the providers again, so the
    // scoping of those providers decides whether fragments share an adapter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  private final Provider<UpdatesAdapter> adapterProvider;

  public UpdatesMembersInjector(final Provider<MapViewModelFactory> viewModelFactoryProvider,
      final Provider<UpdatesAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static void injectViewModelFactory(final UpdatesFragment instance,
      final MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(final UpdatesFragment instance, final UpdatesAdapter adapter) {
    instance.updatesAdapter = adapter;
  }
}
