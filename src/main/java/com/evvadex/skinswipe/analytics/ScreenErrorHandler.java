package com.evvadex.skinswipe.analytics;

import l.b.d0.d;

/**
 * Swallows the failure, so a lost screen event is never retried.
 */
final class ScreenErrorHandler<T> implements d<Throwable> {
    public final static ScreenErrorHandler INSTANCE = new ScreenErrorHandler();

    @Override
    public final void a(Throwable throwable) {
    }
}
