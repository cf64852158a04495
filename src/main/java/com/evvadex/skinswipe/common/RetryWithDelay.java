package com.evvadex.skinswipe.common;

import java.util.concurrent.TimeUnit;

import l.b.o_2;

/**
 * Each upstream error raises retryCount. While the count stays below maxRetries a delay is
 * returned, after that the error is passed on. The count is never reset, so one instance counts
 * across every stream it is used on.
 */
public class RetryWithDelay implements
        l.b.d0.e<o_2<? extends Throwable>, o_2<?>> {

    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.retryCount = 0;
    }

    @Override
    public o_2<?> a(o_2<? extends Throwable> attempts) {
        return attempts
                .a(new l.b.d0.e<Throwable, o_2<?>>() {
                    @Override
                    public o_2<?> a(Throwable throwable) {
                        // Pre-increment means maxRetries 3 gives two delayed retries, and the
                        // third error is passed on.
                        if (++retryCount < maxRetries) {
                            return o_2.b(delayMillis,
                                    TimeUnit.MILLISECONDS).a(l.b.a0.b.a.a());
                        }
                        return o_2.b(throwable).a(l.b.a0.b.a.a());
                    }
                });

    }
}
