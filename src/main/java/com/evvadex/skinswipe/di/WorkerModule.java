package com.evvadex.skinswipe.di;

import com.evvadex.skinswipe.services.AcceptTradeWorker;
import com.evvadex.skinswipe.services.CartNotificationWorker;
import com.evvadex.skinswipe.services.ChildWorkerFactory;
import com.evvadex.skinswipe.services.ConfirmTradeWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * One ChildWorkerFactory per worker class; AppWorkerFactory reads this map when WorkManager asks
 * for a worker.
 */
@Module
public abstract class WorkerModule {

    @Binds
    @IntoMap
    @WorkerKey(AcceptTradeWorker.class)
    abstract ChildWorkerFactory acceptTradeWorker(AcceptTradeWorker.AcceptTradeWorkerFactory factory);

    @Binds
    @IntoMap
    @WorkerKey(ConfirmTradeWorker.class)
    abstract ChildWorkerFactory confirmTradeWorker(ConfirmTradeWorker.ConfirmTradeWorkerFactory factory);

    @Binds
    @IntoMap
    @WorkerKey(CartNotificationWorker.class)
    abstract ChildWorkerFactory cartNotificationWorker(CartNotificationWorker.CartNotificationWorkerFactory factory);
}
