/*
 * Unchecked Error type whose constructor throws if the given reason is null.
 */
package com.evvadex.skinswipe.viewmodel.error;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonError extends Error {
    public ReasonError(String reason) {
        super();
        Intrinsics.checkParameterIsNotNull(reason, "reason");
    }
}
