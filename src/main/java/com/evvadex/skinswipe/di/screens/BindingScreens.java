package com.evvadex.skinswipe.di.screens;

import dagger.Module;

/**
 * Screens and view models of the binding part that join the dependency graph. Owner: screens-coins
 * (it includes the part's own module, CoinsScreens).
 * One line per screen: {@code @ContributesAndroidInjector abstract XActivity xActivity();}
 * One line per view model: {@code @Binds @IntoMap @ViewModelKey(XViewModel.class) abstract ViewModel xViewModel(XViewModel vm);}
 */
@Module(includes = CoinsScreens.class)
public abstract class BindingScreens {
}
