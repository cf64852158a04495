/*
 * Dagger factory wrapping RepositoryModule.provideAuctionsInteractor: get() resolves an
 * AuctionRepository, passes it to the module and returns the resulting AuctionsInteractor after a
 * non-null check.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.repository2.AuctionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuctionsInteractorFactory implements Factory<AuctionsInteractor> {
    private final RepositoryModule module;
    private final Provider<AuctionRepository> provider;

    public AuctionsInteractorFactory(RepositoryModule module, Provider<AuctionRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AuctionsInteractor get() {
        return provideAuctionsInteractor(this.module, this.provider.get());
    }

    /**
     * Static entry point for the component; it only stores the module and provider and resolves
     * nothing until get() runs.
     */
    public static AuctionsInteractorFactory create(RepositoryModule module, Provider<AuctionRepository> provider) {
        return new AuctionsInteractorFactory(module, provider);
    }

    public static AuctionsInteractor provideAuctionsInteractor(RepositoryModule module, AuctionRepository provider) {
        return Preconditions.checkNotNull(module.provideAuctionsInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
