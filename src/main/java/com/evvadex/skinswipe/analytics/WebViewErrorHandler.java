/*
 * Swallows errors from logWebViewScreen's request, so a failed call is dropped without any report.
 */
package com.evvadex.skinswipe.analytics;

import io.reactivex.functions.Consumer;

final class WebViewErrorHandler<T> implements Consumer<Throwable> {
    public final static WebViewErrorHandler INSTANCE = new WebViewErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
    }
}
