/*
 * Shared singleton Rx error consumer whose accept ignores every Throwable, so failures passed to
 * it are dropped.
 */
package com.evvadex.skinswipe.viewmodel.profile;

import io.reactivex.functions.Consumer;

final class NoopErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

    NoopErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}
