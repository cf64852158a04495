package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.chat.statistic.StatisticActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Creates the injector for one StatisticActivity (the user statistic screen) instance.
 */
@Subcomponent
public interface UserStatisticActivityInjector extends AndroidInjector<StatisticActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticActivity> {

    }
}
