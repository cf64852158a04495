/*
 * Do-nothing callback singleton: invoke runs the empty doNothing and returns Unit.INSTANCE;
 * showPaidActionDialog$default uses it for onPremiumClick under mask bit 64.
 */
package com.evvadex.skinswipe.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpFeedbackAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpFeedbackAction INSTANCE = new NoOpFeedbackAction();

    NoOpFeedbackAction() {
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
