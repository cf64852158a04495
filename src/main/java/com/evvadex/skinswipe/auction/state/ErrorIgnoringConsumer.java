/*
 * Shared singleton handler that receives a Throwable and drops it after a null check. riseUp uses
 * it for errors from the balance subscription, so those errors are never reported.
 */
package com.evvadex.skinswipe.auction.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ErrorIgnoringConsumer extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    ErrorIgnoringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ignoreError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "it");
    }
}
