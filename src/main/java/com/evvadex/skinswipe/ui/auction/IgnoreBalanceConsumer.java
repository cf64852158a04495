/*
 * A one-argument function that null-checks a Balance, ignores it and returns Unit. Its shared
 * INSTANCE serves as a no-op success handler.
 */
package com.evvadex.skinswipe.ui.auction;

import com.evvadex.skinswipe.model.common.Balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreBalanceConsumer extends Lambda implements Function1 {
    public static final IgnoreBalanceConsumer INSTANCE = new IgnoreBalanceConsumer();

    IgnoreBalanceConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Balance) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Balance it) {
        // Throws on a null balance; otherwise the value is discarded.
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

}
