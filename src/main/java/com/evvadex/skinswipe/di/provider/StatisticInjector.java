/*
 * Dagger-Android subcomponent whose factory creates the injector that supplies the injected
 * members of one StatisticChartFragment instance.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.statistic.StatisticChartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface StatisticInjector extends AndroidInjector<StatisticChartFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticChartFragment> {

    }
}
