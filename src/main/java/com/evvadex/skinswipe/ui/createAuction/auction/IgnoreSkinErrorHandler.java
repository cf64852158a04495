/*
 * Shared error callback for removeSkin that discards the Throwable, so a failed removal emits
 * neither a list update nor skinRemoved.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreSkinErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    /**
     * The handler holds no state, so one shared instance serves every removal.
     */
    public static final IgnoreSkinErrorHandler INSTANCE = new IgnoreSkinErrorHandler();

    IgnoreSkinErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable p1) {
        ignoreError(p1);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Throwable throwable) {
        // Errors are deliberately ignored
    }
}
