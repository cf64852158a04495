package com.evvadex.skinswipe.steamweb;

import android.content.res.Resources;
import com.evvadex.skinswipe.analytics.AnalyticsTracker;

/**
 * Builds TradeWebController from three providers; settingsProvider supplies the AnalyticsTracker.
 */
public final class TradeSummary_Factory implements j.d.d<TradeWebController> {
    private final m.a.a<i.i.d.f_2> dataProvider;
    private final m.a.a<Resources> resourcesProvider;
    private final m.a.a<AnalyticsTracker> settingsProvider;

    public TradeSummary_Factory(m.a.a<i.i.d.f_2> dataProvider, m.a.a<Resources> resourcesProvider, m.a.a<AnalyticsTracker> settingsProvider) {
        this.dataProvider = dataProvider;
        this.resourcesProvider = resourcesProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Takes ready instances and skips the providers entirely.
     */
    public static TradeWebController newInstance(i.i.d.f_2 data, Resources resources, AnalyticsTracker analyticsTracker) {
        TradeWebController tradeWebController = new TradeWebController(data, resources, analyticsTracker);
        return tradeWebController;
    }

    public static TradeSummary_Factory create(m.a.a<i.i.d.f_2> dataProvider, m.a.a<Resources> resourcesProvider, m.a.a<AnalyticsTracker> settingsProvider) {
        TradeSummary_Factory tradeSummaryFactory = new TradeSummary_Factory(dataProvider, resourcesProvider, settingsProvider);
        return tradeSummaryFactory;
    }

    @Override // m.a.a
    public TradeWebController get() {
        // Each get() reads every provider again and returns a new controller; nothing is cached
        // here.
        return newInstance(this.dataProvider.get(), this.resourcesProvider.get(), this.settingsProvider.get());
    }
}
