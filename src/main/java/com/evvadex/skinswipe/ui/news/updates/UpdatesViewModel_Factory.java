/*
 * Builds UpdatesViewModel instances for dependency injection: get() takes an UpdatesService from
 * the provider and passes it to newInstance, which calls the constructor. create wraps a provider
 * in a new factory, and nothing is cached, so each get() returns a new view model.
 */
package com.evvadex.skinswipe.ui.news.updates;

import com.evvadex.skinswipe.domain.UpdatesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesViewModel_Factory implements Factory<UpdatesViewModel> {
  private final Provider<UpdatesService> updatesInteractorProvider;

  public UpdatesViewModel_Factory(Provider<UpdatesService> updatesInteractorProvider) {
    this.updatesInteractorProvider = updatesInteractorProvider;
  }

  @Override
  public UpdatesViewModel get() {
    return newInstance(updatesInteractorProvider.get());
  }

  public static UpdatesViewModel_Factory create(
      Provider<UpdatesService> updatesInteractorProvider) {
    return new UpdatesViewModel_Factory(updatesInteractorProvider);
  }

  public static UpdatesViewModel newInstance(UpdatesService updatesInteractor) {
    return new UpdatesViewModel(updatesInteractor);
  }
}
