package com.evvadex.skinswipe.analytics;

import l.b.d0.d;

/**
 * Swallows the failure, so a lost script event is never retried.
 */
final class ScriptErrorHandler<T> implements d<Throwable> {
    public final static ScriptErrorHandler INSTANCE = new ScriptErrorHandler();

    @Override
    public final void a(Throwable throwable) {
    }
}
