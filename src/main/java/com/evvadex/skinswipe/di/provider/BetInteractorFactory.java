/*
 * Dagger factory for BetInteractor that resolves a BetRepository on every get() and leaves
 * construction to RepositoryModule.provideBetInteractor.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.BetInteractor;
import com.evvadex.skinswipe.repository2.BetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BetInteractorFactory implements Factory<BetInteractor> {
    private final RepositoryModule module;
    private final Provider<BetRepository> provider;

    public BetInteractorFactory(RepositoryModule module, Provider<BetRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public BetInteractor get() {
        return provideBetInteractor(this.module, this.provider.get());
    }

    public static BetInteractorFactory create(RepositoryModule module, Provider<BetRepository> provider) {
        return new BetInteractorFactory(module, provider);
    }

    /**
     * Static form the component uses when the repository is already resolved; a null module result
     * throws instead of being returned.
     */
    public static BetInteractor provideBetInteractor(RepositoryModule module, BetRepository provider) {
        return Preconditions.checkNotNull(module.provideBetInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
