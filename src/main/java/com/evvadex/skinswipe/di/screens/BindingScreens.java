package com.evvadex.skinswipe.di.screens;

import dagger.Module;

/**
 * Screens and view models that join the dependency graph (it includes CoinsScreens).
 */
@Module(includes = CoinsScreens.class)
public abstract class BindingScreens {
}
