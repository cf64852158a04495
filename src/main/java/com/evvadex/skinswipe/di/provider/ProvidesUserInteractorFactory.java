/*
 * Dagger factory for UserService: get() reads a UserRepository from its provider and passes it to
 * RepositoryModule, which returns the service.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.repository2.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesUserInteractorFactory implements Factory<UserService> {
  private final RepositoryModule module;

  private final Provider<UserRepository> provider;

  public ProvidesUserInteractorFactory(RepositoryModule module, Provider<UserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserService get() {
    // The repository is fetched on every call, so any single shared UserService must come from
    // caching around this factory.
    return provideUserInteractor(module, provider.get());
  }

  public static ProvidesUserInteractorFactory create(RepositoryModule module,
      Provider<UserRepository> provider) {
    return new ProvidesUserInteractorFactory(module, provider);
  }

  public static UserService provideUserInteractor(RepositoryModule instance, UserRepository userRepository) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserInteractor(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
