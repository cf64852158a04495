/*
 * Do-nothing callback singleton: invoke runs the empty doNothing and returns Unit.INSTANCE;
 * showNewNameDialog$default uses it for onSuccessClick under mask bit 8.
 */
package com.evvadex.skinswipe.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpDoneAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpDoneAction INSTANCE = new NoOpDoneAction();

    NoOpDoneAction() {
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
