package com.evvadex.skinswipe.common;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * RetryWithDelay for Single and Flowable streams (their retryWhen hands over a Flowable of the
 * errors). Each error raises the count; below maxRetries the stream is resubscribed after
 * delayMillis, after that the error is passed on. The count is never reset.
 */
public class RetryPolicy implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public RetryPolicy(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> attempts) {
        return attempts.flatMap(new Function<Throwable, Publisher<?>>() {
            @Override
            public Publisher<?> apply(Throwable throwable) {
                if (++retryCount < maxRetries) {
                    return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
                }
                return Flowable.error(throwable);
            }
        });
    }
}
