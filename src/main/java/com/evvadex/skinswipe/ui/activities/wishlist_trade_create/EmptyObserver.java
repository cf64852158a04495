package com.evvadex.skinswipe.ui.activities.wishlist_trade_create;

import g.b.d0.d_2;

import kotlin.Unit;

// Consumer that ignores the events it receives.
final class EmptyObserver<T> implements d_2<Unit> {
    /**
     * One shared instance serves every subscriber, since it holds no state.
     */
    public static final EmptyObserver instance = new EmptyObserver();

    @Override
    public final void a(Unit unit) {
    }
}
