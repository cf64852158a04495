/*
 * Error callback for the profile refresh in loadBalance. It accepts any non-null Throwable and
 * does nothing, so profileSubject gets no error and the global profile stays as it was.
 */
package com.evvadex.skinswipe.ui.addCoin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileErrorIgnorer extends Lambda implements Function1 {
    public static final ProfileErrorIgnorer INSTANCE = new ProfileErrorIgnorer();

    ProfileErrorIgnorer() {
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
