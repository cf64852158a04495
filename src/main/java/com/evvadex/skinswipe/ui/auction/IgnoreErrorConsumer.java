/*
 * A one-argument function that null-checks a Throwable, drops it and returns Unit. Its shared
 * INSTANCE serves as a handler that swallows errors.
 */
package com.evvadex.skinswipe.ui.auction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorConsumer extends Lambda implements Function1 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "it");
    }
}
