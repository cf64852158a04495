package com.evvadex.skinswipe.di;

import androidx.work.ListenableWorker;

import com.evvadex.skinswipe.services.ChildWorkerFactory;

import java.util.Map;

import dagger.Module;
import dagger.multibindings.Multibinds;

/**
 * Services and receivers that take their fields from the graph (AndroidInjection.inject(this)),
 * and the map of worker factories that AppWorkerFactory reads (filled in WorkerModule).
 */
@Module
public abstract class ServiceModule {

    @Multibinds
    abstract Map<Class<? extends ListenableWorker>, ChildWorkerFactory> workerFactories();
}
