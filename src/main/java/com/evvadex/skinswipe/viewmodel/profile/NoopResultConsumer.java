/*
 * Shared singleton Rx consumer whose accept ignores every Result; ProfileViewModel pairs it with
 * the no-op error consumer when saving.
 */
package com.evvadex.skinswipe.viewmodel.profile;

import com.evvadex.skinswipe.model.Result;

import io.reactivex.functions.Consumer;

final class NoopResultConsumer<T> implements Consumer<Result> {
    public static final NoopResultConsumer INSTANCE = new NoopResultConsumer();

    NoopResultConsumer() {
    }

    @Override
    public final void accept(Result result) {
    }
}
