/*
 * Dagger factory that builds a TradeRepository from providers of SkinSwipeApi, TradeWebController
 * and FiltersRequestBuilder. get() resolves all three on each call and passes them to newInstance;
 * create() only wraps the providers, and newInstance builds directly from resolved values.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatUseCaseFactory implements Factory<TradeRepository> {
    private final Provider<SkinSwipeApi> apiProvider;
    /**
     * Supplies the TradeWebController, passed as TradeRepository's second constructor argument.
     */
    private final Provider<TradeWebController> chatApiProvider;
    /**
     * Supplies the FiltersRequestBuilder, passed as the third constructor argument.
     */
    private final Provider<FiltersRequestBuilder> storageProvider;

    public ChatUseCaseFactory(Provider<SkinSwipeApi> apiProvider, Provider<TradeWebController> chatApiProvider,
            Provider<FiltersRequestBuilder> storageProvider) {
        this.apiProvider = apiProvider;
        this.chatApiProvider = chatApiProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public TradeRepository get() {
        // A new TradeRepository is built on every call; nothing here caches it.
        return newInstance(this.apiProvider.get(), this.chatApiProvider.get(), this.storageProvider.get());
    }

    public static ChatUseCaseFactory create(Provider<SkinSwipeApi> apiProvider, Provider<TradeWebController> chatApiProvider,
            Provider<FiltersRequestBuilder> storageProvider) {
        return new ChatUseCaseFactory(apiProvider, chatApiProvider, storageProvider);
    }

    public static TradeRepository newInstance(
            SkinSwipeApi skinSwipeApi,
            TradeWebController tradeWebController,
            FiltersRequestBuilder filterStorage
    ) {
        return new TradeRepository(skinSwipeApi, tradeWebController, filterStorage);
    }
}
