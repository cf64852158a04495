/*
 * Do-nothing callback singleton: invoke runs the empty doNothing and returns Unit.INSTANCE;
 * showAlertDialog$default uses it for onPositiveClick under mask bit 32.
 */
package com.evvadex.skinswipe.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpMessageAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpMessageAction INSTANCE = new NoOpMessageAction();

    NoOpMessageAction() {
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
