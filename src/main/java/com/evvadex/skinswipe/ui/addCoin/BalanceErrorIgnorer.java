/*
 * Error callback for the balance request in loadBalance. It accepts any non-null Throwable and
 * does nothing, so a failure leaves the last emitted balance in place.
 */
package com.evvadex.skinswipe.ui.addCoin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BalanceErrorIgnorer extends Lambda implements Function1 {
    public static final BalanceErrorIgnorer INSTANCE = new BalanceErrorIgnorer();

    BalanceErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ignoreError((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "it");
    }
}
