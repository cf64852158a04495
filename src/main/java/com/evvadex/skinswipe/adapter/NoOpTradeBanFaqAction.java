/*
 * Singleton Function0 whose invoke does nothing and returns Unit; FeedAdapter uses it as the
 * trade-ban FAQ callback until setTradeBanFaqAction replaces it.
 */
package com.evvadex.skinswipe.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpTradeBanFaqAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpTradeBanFaqAction INSTANCE = new NoOpTradeBanFaqAction();

    NoOpTradeBanFaqAction() {
        super(0);
    }

    public final void consume() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        consume();
        return Unit.INSTANCE;
    }
}
