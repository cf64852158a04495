package com.evvadex.skinswipe.analytics;

import com.evvadex.skinswipe.api.SkinSwipeApi;

import j.d.d;

/**
 * Nothing is cached: each get() builds a new tracker from the provider's current api value.
 */
public final class AnalyticsTrackerFactory implements d<AnalyticsTracker> {
    private final m.a.a<SkinSwipeApi> apiServiceProvider;

    public AnalyticsTrackerFactory(m.a.a<SkinSwipeApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static AnalyticsTracker create(SkinSwipeApi skinSwipeApi) {
        return new AnalyticsTracker(skinSwipeApi);
    }

    public static AnalyticsTrackerFactory create(m.a.a<SkinSwipeApi> apiServiceProvider) {
        return new AnalyticsTrackerFactory(apiServiceProvider);
    }

    @Override
    public AnalyticsTracker get() {
        // Two trackers built this way keep separate disposables, so each must be cleared on its
        // own.
        return create(this.apiServiceProvider.get());
    }
}
