package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.repository2.RewardRepository;

import j.d.d;
import j.d.h_2;
import m.a.a;

public final class AdsInteractorFactory implements d<AdsInteractor> {
    private final RepositoryModule module;
    private final a<RewardRepository> provider;

    public AdsInteractorFactory(RepositoryModule module, a<RewardRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AdsInteractor get() {
        // RewardRepository is resolved on each call. The module builds a new AdsInteractor every
        // time.
        return provideAdsInteractor(this.module, this.provider.get());
    }

    public static AdsInteractorFactory create(RepositoryModule module, a<RewardRepository> provider) {
        return new AdsInteractorFactory(module, provider);
    }

    /**
     * Static, so callers that already hold a module and a repository can skip the factory.
     */
    public static AdsInteractor provideAdsInteractor(RepositoryModule module, RewardRepository provider) {
        // The message states that a null from the module method is not allowed.
        return h_2.a(module.provideAdsInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
