/*
 * Do-nothing callback singleton: invoke runs the empty doNothing and returns Unit.INSTANCE;
 * showRatingDialog$default uses it for onDismissListener under mask bit 16.
 */
package com.evvadex.skinswipe.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpRiseAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpRiseAction INSTANCE = new NoOpRiseAction();

    NoOpRiseAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
