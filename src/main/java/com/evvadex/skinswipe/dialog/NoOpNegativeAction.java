/*
 * Do-nothing callback singleton: invoke runs the empty doNothing and returns Unit.INSTANCE;
 * showConfirmDialog$default uses it for onNegativeClick under mask bit 32.
 */
package com.evvadex.skinswipe.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpNegativeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpNegativeAction INSTANCE = new NoOpNegativeAction();

    NoOpNegativeAction() {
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
