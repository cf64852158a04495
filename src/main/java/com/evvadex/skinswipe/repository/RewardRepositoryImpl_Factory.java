/*
 * Dagger factory for RewardRepositoryImpl. create wraps a SkinSwipeApi provider, and every get()
 * asks that provider for an API and builds a new repository through newInstance, so this factory
 * caches nothing. newInstance can also be called directly when an API is already at hand.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

public final class RewardRepositoryImpl_Factory implements dagger.internal.Factory<RewardRepositoryImpl> {
    private final javax.inject.Provider<SkinSwipeApi> apiServiceProvider;

    public RewardRepositoryImpl_Factory(javax.inject.Provider<SkinSwipeApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static RewardRepositoryImpl newInstance(SkinSwipeApi apiService) {
        RewardRepositoryImpl rewardRepository = new RewardRepositoryImpl(apiService);
        return rewardRepository;
    }

    public static RewardRepositoryImpl_Factory create(javax.inject.Provider<SkinSwipeApi> apiServiceProvider) {
        RewardRepositoryImpl_Factory rewardRepositoryFactory = new RewardRepositoryImpl_Factory(apiServiceProvider);
        return rewardRepositoryFactory;
    }

    @Override // javax.inject.Provider
    public RewardRepositoryImpl get() {
        return newInstance(this.apiServiceProvider.get());
    }
}
