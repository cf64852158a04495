package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.statistic.UserStatisticActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Creates the injector for one UserStatisticActivity instance.
 */
@Subcomponent
public interface UserStatisticActivityInjector extends AndroidInjector<UserStatisticActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserStatisticActivity> {

    }
}
