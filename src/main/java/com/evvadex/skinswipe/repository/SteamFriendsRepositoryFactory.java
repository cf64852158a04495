/*
 * Dagger factory for SteamFriendsRepository that holds providers for the API service and the trade
 * web controller. Each get() resolves both providers and passes them to newInstance, which builds
 * a new repository. create() only stores the providers.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SteamFriendsRepositoryFactory implements Factory<SteamFriendsRepository> {
    private final Provider<SkinSwipeApi> apiServiceProvider;
    private final Provider<TradeWebController> webviewManagerProvider;

    public SteamFriendsRepositoryFactory(Provider<SkinSwipeApi> apiServiceProvider, Provider<TradeWebController> webviewManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.webviewManagerProvider = webviewManagerProvider;
    }

    @Override
    public SteamFriendsRepository get() {
        return newInstance(apiServiceProvider.get(), webviewManagerProvider.get());
    }

    /**
     * The argument order follows the repository constructor, with the API service first, which is
     * also the order get() supplies them in.
     */
    public static SteamFriendsRepository newInstance(SkinSwipeApi apiService, TradeWebController webviewManager) {
        return new SteamFriendsRepository(apiService, webviewManager);
    }

    public static SteamFriendsRepositoryFactory create(Provider<SkinSwipeApi> apiServiceProvider, Provider<TradeWebController> webviewManagerProvider) {
        return new SteamFriendsRepositoryFactory(apiServiceProvider, webviewManagerProvider);
    }
}
