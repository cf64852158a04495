/*
 * Builds FeedbackRepositoryImpl instances for the dagger graph from two providers, one for the API
 * client and one for the rate preferences. Callers can also skip the providers and construct
 * directly through the static helper.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.rate.RatePreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackRepositoryFactory implements Factory<FeedbackRepositoryImpl> {
    private final Provider<SkinSwipeApi> apiService;
    private final Provider<RatePreferences> preferenceStorage;

    public FeedbackRepositoryFactory(Provider<SkinSwipeApi> apiService, Provider<RatePreferences> preferenceStorage) {
        this.apiService = apiService;
        this.preferenceStorage = preferenceStorage;
    }

    /**
     * Direct construction path, used by get(); the arguments go to the constructor in the same
     * order.
     */
    public static FeedbackRepositoryImpl newInstance(SkinSwipeApi apiService, RatePreferences preferenceStorage) {
        return new FeedbackRepositoryImpl(apiService, preferenceStorage);
    }

    public static FeedbackRepositoryFactory create(Provider<SkinSwipeApi> apiService, Provider<RatePreferences> preferenceStorage) {
        return new FeedbackRepositoryFactory(apiService, preferenceStorage);
    }

    @Override
    public FeedbackRepositoryImpl get() {
        // Reads both providers again on every call, so each get() yields a fresh repository wired
        // to whatever the providers return at that moment.
        return newInstance(apiService.get(), preferenceStorage.get());
    }
}
