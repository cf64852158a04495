package com.evvadex.skinswipe.ui.activities.wishlist_trade_create;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

// Consumer that ignores the events it receives.
final class EmptyObserver<T> implements Consumer<Unit> {
    /**
     * One shared instance serves every subscriber, since it holds no state.
     */
    public static final EmptyObserver instance = new EmptyObserver();

    @Override
    public final void accept(Unit unit) {
    }
}
