package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;

/**
 * Every get() reads the api provider and builds a new SocialRepository; nothing is cached here.
 */
public final class SocialRepository_Factory implements j.d.d<SocialRepository> {
    private final m.a.a<SkinSwipeApi> apiServiceProvider;

    public SocialRepository_Factory(m.a.a<SkinSwipeApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static SocialRepository newInstance(SkinSwipeApi apiService) {
        SocialRepository socialRepository = new SocialRepository(apiService);
        return socialRepository;
    }

    public static SocialRepository_Factory create(m.a.a<SkinSwipeApi> apiServiceProvider) {
        SocialRepository_Factory socialRepositoryFactory = new SocialRepository_Factory(apiServiceProvider);
        return socialRepositoryFactory;
    }

    @Override // m.a.a
    public SocialRepository get() {
        return newInstance(this.apiServiceProvider.get());
    }
}
