/*
 * Singleton Function0 whose invoke does nothing and returns Unit; FeedAdapter uses it as the
 * premium callback until setPremiumClickAction replaces it.
 */
package com.evvadex.skinswipe.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpPremiumAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpPremiumAction INSTANCE = new NoOpPremiumAction();

    NoOpPremiumAction() {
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
