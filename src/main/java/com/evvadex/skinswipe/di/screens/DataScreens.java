package com.evvadex.skinswipe.di.screens;

import dagger.Module;

/**
 * Screens and view models of the data part that join the dependency graph. Owner: data.
 * One line per screen: {@code @ContributesAndroidInjector abstract XActivity xActivity();}
 * One line per view model: {@code @Binds @IntoMap @ViewModelKey(XViewModel.class) abstract ViewModel xViewModel(XViewModel vm);}
 */
@Module
public abstract class DataScreens {
}
