/*
 * Builds a BetRepositoryImpl for Dagger from three providers: the API service, the trade web
 * controller and the skin database repository. get() draws one instance from each provider on
 * every call and passes them to newInstance in constructor order, so each get() constructs a new
 * repository. create() only wraps the providers for later use.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.data.database.SkinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiWebviewRepositoryFactory implements Factory<BetRepositoryImpl> {
    private final Provider<SkinSwipeApi> apiServiceProvider;
    private final Provider<TradeWebController> webviewManagerProvider;
    private final Provider<SkinRepository> databaseProvider;

    public ApiWebviewRepositoryFactory(Provider<SkinSwipeApi> apiServiceProvider, Provider<TradeWebController> webviewManagerProvider, Provider<SkinRepository> databaseProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.webviewManagerProvider = webviewManagerProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BetRepositoryImpl get() {
        // Provider.get() is called here rather than in the constructor, so the dependencies are
        // resolved only when a repository is actually requested.
        return newInstance(apiServiceProvider.get(), webviewManagerProvider.get(), databaseProvider.get());
    }

    public static BetRepositoryImpl newInstance(SkinSwipeApi apiService, TradeWebController webviewManager, SkinRepository database) {
        return new BetRepositoryImpl(apiService, webviewManager, database);
    }

    public static ApiWebviewRepositoryFactory create(Provider<SkinSwipeApi> apiServiceProvider, Provider<TradeWebController> webviewManagerProvider, Provider<SkinRepository> databaseProvider) {
        return new ApiWebviewRepositoryFactory(apiServiceProvider, webviewManagerProvider, databaseProvider);
    }
}
