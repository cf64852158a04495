/*
 * Swallows errors from logScriptEvent's request, so a failed call is dropped without any report.
 */
package com.evvadex.skinswipe.analytics;

import io.reactivex.functions.Consumer;

final class ScriptErrorHandler<T> implements Consumer<Throwable> {
    public final static ScriptErrorHandler INSTANCE = new ScriptErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
    }
}
