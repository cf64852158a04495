/*
 * A shared, stateless Function1 that accepts a Resource<Unit> and does nothing. loadSkins passes
 * INSTANCE as its result handler, so the Unit result of the zip is dropped.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.superTrade;

import com.evvadex.skinswipe.base.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpResultHandler extends Lambda implements Function1 {
    public static final NoOpResultHandler INSTANCE = new NoOpResultHandler();

    NoOpResultHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        invoke((Resource<Unit>) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<Unit> resource) {
    }
}
