/*
 * Gives an RxJava stream a retry policy in the shape retryWhen takes. Each error is mapped either
 * to a timer, whose tick makes the stream resubscribe after delayMillis, or to the error itself,
 * which ends the stream. retryCount is shared by all errors and never reset, so an instance has
 * one budget over its whole life. Both the ticks and the final error arrive on the Android main
 * thread.
 */
package com.evvadex.skinswipe.common;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public class RetryWithDelay implements
        Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(new Function<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Throwable throwable) {
                        // The count is raised before the check, so maxRetries includes the first
                        // attempt: with 3, the first two errors wait and retry and the third is
                        // passed on; with 0 or 1 nothing is retried.
                        if (++retryCount < maxRetries) {
                            return Observable.timer(delayMillis,
                                    TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                        }
                        return Observable.error(throwable).observeOn(AndroidSchedulers.mainThread());
                    }
                });

    }
}
