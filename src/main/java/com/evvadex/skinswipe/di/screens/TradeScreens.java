package com.evvadex.skinswipe.di.screens;

import dagger.Module;

/**
 * Screens and view models of the screens-trade part that join the dependency graph. Owner:
 * screens-trade.
 * One line per screen: {@code @ContributesAndroidInjector abstract XActivity xActivity();}
 * One line per view model: {@code @Binds @IntoMap @ViewModelKey(XViewModel.class) abstract ViewModel xViewModel(XViewModel vm);}
 */
@Module
public abstract class TradeScreens {
}
