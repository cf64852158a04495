/*
 * Dagger factory that turns RepositoryModule.provideAdsInteractor into a Provider of
 * AdsInteractor. Each get() pulls a RewardRepository from its provider and hands it to the module,
 * returning whatever the module builds at that moment.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.repository2.RewardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsInteractorFactory implements Factory<AdsInteractor> {
    private final RepositoryModule module;
    private final Provider<RewardRepository> provider;

    public AdsInteractorFactory(RepositoryModule module, Provider<RewardRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AdsInteractor get() {
        return provideAdsInteractor(this.module, this.provider.get());
    }

    public static AdsInteractorFactory create(RepositoryModule module, Provider<RewardRepository> provider) {
        return new AdsInteractorFactory(module, provider);
    }

    public static AdsInteractor provideAdsInteractor(RepositoryModule module, RewardRepository provider) {
        // Throws a NullPointerException with this message if the module returns null; being
        // static, the component can call it without a factory instance.
        return Preconditions.checkNotNull(module.provideAdsInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
