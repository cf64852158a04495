/*
 * Shared error callback for loadSkins that accepts a Throwable and returns Unit without doing
 * anything, so a failed skin load leaves selectedSkins as it was.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    /**
     * The handler holds no state, so one shared instance serves every call.
     */
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    IgnoreErrorHandler() {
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
