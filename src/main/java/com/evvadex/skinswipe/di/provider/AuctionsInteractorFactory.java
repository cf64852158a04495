package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.repository2.AuctionRepository;

import j.d.d;
import j.d.h_2;
import m.a.a;

public final class AuctionsInteractorFactory implements d<AuctionsInteractor> {
    private final RepositoryModule module;
    private final a<AuctionRepository> provider;

    public AuctionsInteractorFactory(RepositoryModule module, a<AuctionRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AuctionsInteractor get() {
        // AuctionRepository is resolved on every call. The module builds a new AuctionsInteractor
        // each time.
        return provideAuctionsInteractor(this.module, this.provider.get());
    }

    public static AuctionsInteractorFactory create(RepositoryModule module, a<AuctionRepository> provider) {
        return new AuctionsInteractorFactory(module, provider);
    }

    /**
     * Static, so callers that already hold a module and a repository can skip the factory.
     */
    public static AuctionsInteractor provideAuctionsInteractor(RepositoryModule module, AuctionRepository provider) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideAuctionsInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
