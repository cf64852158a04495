package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.statistic.UserStatisticActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one UserStatisticActivity instance.
 */
public interface UserStatisticActivityInjector extends AndroidInjector<UserStatisticActivity> {

    interface Factory extends AndroidInjector.Factory<UserStatisticActivity> {

    }
}
