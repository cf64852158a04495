/*
 * Swallows errors from logScreen's request, so a failed call is dropped without any report.
 */
package com.evvadex.skinswipe.analytics;

import io.reactivex.functions.Consumer;

final class ScreenErrorHandler<T> implements Consumer<Throwable> {
    public final static ScreenErrorHandler INSTANCE = new ScreenErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
    }
}
