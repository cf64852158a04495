/*
 * Shared no-op used as the adapter's default buy-premium listener. invoke does nothing and returns
 * Unit, so callers need no null check before calling it.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyPremiumAction extends Lambda implements Function0 {
    public static final EmptyPremiumAction INSTANCE = new EmptyPremiumAction();

    EmptyPremiumAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
