package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.statistic.StatisticChartFragment;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one StatisticChartFragment instance.
 */
public interface StatisticInjector extends AndroidInjector<StatisticChartFragment> {

    interface Factory extends AndroidInjector.Factory<StatisticChartFragment> {

    }
}
