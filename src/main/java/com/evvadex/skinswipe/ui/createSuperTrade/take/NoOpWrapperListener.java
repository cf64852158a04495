/*
 * Supplies a shared do-nothing listener for item clicks: the single INSTANCE is built in the
 * static initializer, and invoke casts its argument to SkinCheckWrapper, ignores it and returns
 * Unit.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Default item click listener that ignores the click. */
final class NoOpWrapperListener extends Lambda implements Function1 {

    /**
     * SkinSelectAdapter uses this as its item listener until setOnItemClickListener replaces it.
     */
    public static final com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpWrapperListener INSTANCE;

    NoOpWrapperListener() {
        super(1);
    }

    static {
        com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpWrapperListener listener = new com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpWrapperListener();
        INSTANCE = listener;
    }

    @Override
    public Object invoke(Object value) {
        this.onWrapperClick((com.evvadex.skinswipe.skinselect.SkinCheckWrapper) value);
        return Unit.INSTANCE;
    }

    public final void onWrapperClick(com.evvadex.skinswipe.skinselect.SkinCheckWrapper it) {
    }
}
