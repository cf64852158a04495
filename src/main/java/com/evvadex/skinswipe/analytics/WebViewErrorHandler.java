package com.evvadex.skinswipe.analytics;

import l.b.d0.d;

/**
 * Swallows the failure, so a lost web-view event is never retried.
 */
final class WebViewErrorHandler<T> implements d<Throwable> {
    public final static WebViewErrorHandler INSTANCE = new WebViewErrorHandler();

    @Override
    public final void a(Throwable throwable) {
    }
}
