/*
 * Dagger factory for SocialRepository. create stores a SkinSwipeApi provider, and each get() pulls
 * an API from it and builds a new repository through newInstance. newInstance skips the provider
 * when an API is already available.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

public final class SocialRepository_Factory implements dagger.internal.Factory<SocialRepository> {
    private final javax.inject.Provider<SkinSwipeApi> apiServiceProvider;

    public SocialRepository_Factory(javax.inject.Provider<SkinSwipeApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static SocialRepository newInstance(SkinSwipeApi apiService) {
        SocialRepository socialRepository = new SocialRepository(apiService);
        return socialRepository;
    }

    public static SocialRepository_Factory create(javax.inject.Provider<SkinSwipeApi> apiServiceProvider) {
        SocialRepository_Factory socialRepositoryFactory = new SocialRepository_Factory(apiServiceProvider);
        return socialRepositoryFactory;
    }

    @Override // javax.inject.Provider
    public SocialRepository get() {
        return newInstance(this.apiServiceProvider.get());
    }
}
