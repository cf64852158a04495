/*
 * Injects a CommentsFragment's view model factory and comments adapter. injectMembers takes one
 * value from each Provider and writes it straight into the fragment's fields through the static
 * setters, which can also fill a single field without a provider.
 */
package com.evvadex.skinswipe.ui.news.comments;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsMembersInjector implements MembersInjector<CommentsFragment> {
  @Override
  public void injectMembers(final CommentsFragment instance) {
    // The factory is set before the adapter, and both providers are asked again on every
    // injectMembers call, so each fragment gets whatever its provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommentsAdapter> adapterProvider;

  public CommentsMembersInjector(final Provider<MapViewModelFactory> viewModelFactoryProvider,
      final Provider<CommentsAdapter> adapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static void injectViewModelFactory(final CommentsFragment instance,
      final MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(final CommentsFragment instance,
      final CommentsAdapter adapter) {
    instance.commentsAdapter = adapter;
  }
}
