/*
 * Shared singleton handler that accepts a Balance and does nothing with it beyond a null check;
 * riseUp passes it as the success callback of the balance subscription.
 */
package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.model.common.Balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class BalanceIgnoringConsumer extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final BalanceIgnoringConsumer INSTANCE = new BalanceIgnoringConsumer();

    BalanceIgnoringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ignoreBalance((Balance) p1);
        return Unit.INSTANCE;
    }

    public final void ignoreBalance(Balance balance) {
        // Throws if given null, so a null balance ends in an exception rather than being silently
        // dropped.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(balance, "it");
    }
}
