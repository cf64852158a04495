/*
 * Dagger factory that builds a TradeWebController from a Gson, an Android Resources and an
 * AnalyticsTracker, each taken from its own provider. create stores the three providers. Every
 * get() reads all three and calls newInstance, producing a new controller each time.
 */
package com.evvadex.skinswipe.steamweb;

import android.content.res.Resources;
import com.evvadex.skinswipe.analytics.AnalyticsTracker;

public final class TradeSummary_Factory implements dagger.internal.Factory<TradeWebController> {
    private final javax.inject.Provider<com.google.gson.Gson> dataProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;
    /**
     * Supplies the AnalyticsTracker passed as the controller's third constructor argument.
     */
    private final javax.inject.Provider<AnalyticsTracker> settingsProvider;

    public TradeSummary_Factory(javax.inject.Provider<com.google.gson.Gson> dataProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<AnalyticsTracker> settingsProvider) {
        this.dataProvider = dataProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
    }

    public static TradeWebController newInstance(com.google.gson.Gson data, Resources resources, AnalyticsTracker analyticsTracker) {
        TradeWebController tradeWebController = new TradeWebController(data, resources, analyticsTracker);
        return tradeWebController;
    }

    public static TradeSummary_Factory create(javax.inject.Provider<com.google.gson.Gson> dataProvider, javax.inject.Provider<Resources> resourcesProvider, javax.inject.Provider<AnalyticsTracker> settingsProvider) {
        TradeSummary_Factory tradeSummaryFactory = new TradeSummary_Factory(dataProvider, resourcesProvider, settingsProvider);
        return tradeSummaryFactory;
    }

    @Override // javax.inject.Provider
    public TradeWebController get() {
        // Each call reads every provider again, so whether controllers share a Gson, Resources or
        // tracker depends on what those providers return.
        return newInstance(this.dataProvider.get(), this.resourcesProvider.get(), this.settingsProvider.get());
    }
}
