package com.evvadex.skinswipe.di;

import dagger.Module;

/**
 * Binds the repository interfaces that RepositoryModule's interactors take to their
 * implementations.
 */
@Module
public abstract class DataModule {
}
