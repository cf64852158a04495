/*
 * Dagger factory for SteamFriendsInteractor: get() fetches a FriendsRepository from its provider
 * and passes it to RepositoryModule, rejecting a null result.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.SteamFriendsInteractor;
import com.evvadex.skinswipe.repository2.FriendsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesSteamFriendsInteractorFactory implements Factory<SteamFriendsInteractor> {
  private final RepositoryModule module;

  private final Provider<FriendsRepository> provider;

  public ProvidesSteamFriendsInteractorFactory(RepositoryModule module, Provider<FriendsRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SteamFriendsInteractor get() {
    // The repository provider is asked again on every call, so each get() can yield a new
    // interactor unless caching sits outside this class.
    return provideSteamFriendsInteractor(module, provider.get());
  }

  public static ProvidesSteamFriendsInteractorFactory create(RepositoryModule module,
      Provider<FriendsRepository> provider) {
    return new ProvidesSteamFriendsInteractorFactory(module, provider);
  }

  public static SteamFriendsInteractor provideSteamFriendsInteractor(RepositoryModule instance,
      FriendsRepository friendsRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSteamFriendsInteractor(friendsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
