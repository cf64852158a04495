/*
 * Dagger factory for AnalyticsTracker. get() asks the provider for a SkinSwipeApi on every call
 * and builds a new tracker, so whether a tracker is reused depends on scoping outside this class.
 * The static create overloads build either a tracker directly or a factory around a provider.
 */
package com.evvadex.skinswipe.analytics;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import dagger.internal.Factory;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
    private final javax.inject.Provider<SkinSwipeApi> apiServiceProvider;

    public AnalyticsTrackerFactory(javax.inject.Provider<SkinSwipeApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static AnalyticsTracker create(SkinSwipeApi skinSwipeApi) {
        return new AnalyticsTracker(skinSwipeApi);
    }

    public static AnalyticsTrackerFactory create(javax.inject.Provider<SkinSwipeApi> apiServiceProvider) {
        return new AnalyticsTrackerFactory(apiServiceProvider);
    }

    @Override
    public AnalyticsTracker get() {
        return create(this.apiServiceProvider.get());
    }
}
