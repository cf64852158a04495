package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.trades.TradesFragment;

import dagger.android.AndroidInjector;

public interface TradesFragmentInjector extends AndroidInjector<TradesFragment> {

    interface Factory extends AndroidInjector.Factory<TradesFragment> {

    }
}
