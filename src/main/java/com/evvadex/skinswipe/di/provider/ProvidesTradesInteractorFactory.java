/*
 * Dagger factory for TradesService: get() takes a TradesRepository from its provider and passes it
 * to RepositoryModule, which builds the service.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.TradesService;
import com.evvadex.skinswipe.repository2.TradesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesTradesInteractorFactory implements Factory<TradesService> {
  private final RepositoryModule module;

  private final Provider<TradesRepository> provider;

  public ProvidesTradesInteractorFactory(RepositoryModule module, Provider<TradesRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TradesService get() {
    // The provider is consulted on every call, so whether instances are shared depends on the
    // scope applied outside this factory.
    return provideTradesInteractor(module, provider.get());
  }

  public static ProvidesTradesInteractorFactory create(RepositoryModule module,
      Provider<TradesRepository> provider) {
    return new ProvidesTradesInteractorFactory(module, provider);
  }

  public static TradesService provideTradesInteractor(RepositoryModule instance,
      TradesRepository tradesRepository) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideTradesInteractor(tradesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
