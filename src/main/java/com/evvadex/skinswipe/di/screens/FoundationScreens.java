package com.evvadex.skinswipe.di.screens;

import dagger.Module;

/**
 * Screens and view models that join the dependency graph.
 */
@Module
public abstract class FoundationScreens {
}
