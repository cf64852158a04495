/*
 * Consumer that ignores every Unit it receives, for subscriptions that need a handler but no
 * action.
 */
package com.evvadex.skinswipe.ui.activities.auction;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

final class NoOpConsumer<T> implements Consumer<Unit> {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public final void accept(Unit unit) {
    }
}
