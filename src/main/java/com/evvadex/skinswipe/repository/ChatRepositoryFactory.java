/*
 * Dagger factory that builds ChatRepositoryImpl from providers of the API, Gson and
 * SkinRepository. get() asks each provider for a value on every call and hands them to
 * newInstance, so whether dependencies are shared is decided by the providers' scopes, not here.
 * create() only wraps the providers.
 */
package com.evvadex.skinswipe.repository;

import com.google.gson.Gson;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.database.SkinRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<ChatRepositoryImpl> {
    private final Provider<SkinSwipeApi> apiServiceProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SkinRepository> storageProvider;

    public ChatRepositoryFactory(Provider<SkinSwipeApi> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<SkinRepository> storageProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.gsonProvider = gsonProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public ChatRepositoryImpl get() {
        // Argument order must match the ChatRepositoryImpl constructor: API, Gson, storage.
        return newInstance(this.apiServiceProvider.get(), this.gsonProvider.get(), this.storageProvider.get());
    }

    public static ChatRepositoryFactory create(Provider<SkinSwipeApi> apiServiceProvider, Provider<Gson> gsonProvider,
            Provider<SkinRepository> storageProvider) {
        return new ChatRepositoryFactory(apiServiceProvider, gsonProvider, storageProvider);
    }

    /**
     * Builds the repository directly from already resolved dependencies, without going through the
     * providers.
     */
    public static ChatRepositoryImpl newInstance(
            SkinSwipeApi skinSwipeApi,
            Gson gson,
            SkinRepository databaseStorage
    ) {
        return new ChatRepositoryImpl(skinSwipeApi, gson, databaseStorage);
    }
}
