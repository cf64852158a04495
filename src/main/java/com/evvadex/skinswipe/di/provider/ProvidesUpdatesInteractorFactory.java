/*
 * Dagger factory for UpdatesService: get() obtains an UpdatesRepository from its provider and
 * hands it to RepositoryModule to build the service.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.UpdatesService;
import com.evvadex.skinswipe.repository2.UpdatesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesUpdatesInteractorFactory implements Factory<UpdatesService> {
  private final RepositoryModule module;

  private final Provider<UpdatesRepository> provider;

  public ProvidesUpdatesInteractorFactory(RepositoryModule module, Provider<UpdatesRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UpdatesService get() {
    // Each call asks the provider afresh, so reuse of one service depends on caching outside this
    // factory.
    return provideUpdatesInteractor(module, provider.get());
  }

  public static ProvidesUpdatesInteractorFactory create(RepositoryModule module,
      Provider<UpdatesRepository> provider) {
    return new ProvidesUpdatesInteractorFactory(module, provider);
  }

  public static UpdatesService provideUpdatesInteractor(RepositoryModule instance,
      UpdatesRepository updatesRepository) {
    // A null return from the module is reported as a NullPointerException with this message
    // instead of being passed on.
    return Preconditions.checkNotNull(instance.provideUpdatesInteractor(updatesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
