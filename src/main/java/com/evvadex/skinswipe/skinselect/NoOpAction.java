/*
 * Shared zero-argument callback that does nothing and returns Unit; TradeSkinAdapter starts with
 * it as its add-button listener, so a click always has something to call.
 */
package com.evvadex.skinswipe.skinselect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
        return;
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
