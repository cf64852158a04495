/*
 * Consumer of Unit that ignores each value, shared through one static INSTANCE.
 */
package com.evvadex.skinswipe.ui.activities.chat;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

final class NoOpObserver<T> implements Consumer<Unit> {
    public static final NoOpObserver<Unit> INSTANCE = new NoOpObserver<>();

    @Override
    public final void accept(Unit unit) {
    }
}
