package com.evvadex.skinswipe.steamweb;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Retries a Single whose trade script found the new-offer modal missing ("newmodal background not
 * found", "content from new modal not found"): the modal is still opening, so the script is run
 * again after the delay.
 * Any other error, and the error after maxRetries attempts, is passed on. Like
 * common.RetryWithDelay, one instance counts across every resubscription.
 */
public final class ScriptRetryWithDelay implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public ScriptRetryWithDelay(final int maxRetries, final int delayMillis) {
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
                if (message != null && (message.contains("newmodal background not found")
                        || message.contains("content from new modal not found"))
                        && ++retryCount < maxRetries) {
                    return Flowable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
                }
                return Flowable.error(throwable);
            }
        });
    }
}
