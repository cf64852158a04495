package com.evvadex.skinswipe.steamweb;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Retries a Single whose inventory script reported "inventory loading not complete": the Steam
 * inventory is still loading, so the same check is run again after the delay.
 * Any other error, and the error after maxRetries attempts, is passed on. Like
 * common.RetryWithDelay, one instance counts across every resubscription.
 */
public final class InventoryRetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public InventoryRetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Throwable throwable) {
                String message = throwable.getMessage();
                if (message != null && message.contains("inventory loading not complete")
                        && ++retryCount < maxRetries) {
                    return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
                }
                return Flowable.error(throwable);
            }
        });
    }
}
