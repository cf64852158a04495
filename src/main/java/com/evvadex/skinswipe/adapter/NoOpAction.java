/*
 * A zero-argument callback that does nothing and returns Unit. SkinsAdapter uses its shared
 * INSTANCE as the default onFinish.
 */
package com.evvadex.skinswipe.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    NoOpAction() {
        super(0);
    }
}
