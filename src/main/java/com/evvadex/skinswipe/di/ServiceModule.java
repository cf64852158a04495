package com.evvadex.skinswipe.di;

import dagger.Module;

/**
 * Services and receivers that take their fields from the graph (AndroidInjection.inject(this)).
 */
@Module
public abstract class ServiceModule {
}
