/*
 * Supplies a shared do-nothing listener for skin info clicks: INSTANCE is created once when the
 * class loads, and invoke casts its argument to Skin and returns Unit without acting on it.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.take;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Default info click listener that ignores the click. */
final class NoOpSkinListener extends Lambda implements Function1 {

    public static final com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpSkinListener INSTANCE;

    NoOpSkinListener() {
        super(1);
    }

    static {
        com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpSkinListener listener = new com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpSkinListener();
        INSTANCE = listener;
    }

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException if anything other than a Skin is passed.
        this.onSkinClick((com.evvadex.skinswipe.model.intersection.Skin) value);
        return Unit.INSTANCE;
    }

    public final void onSkinClick(com.evvadex.skinswipe.model.intersection.Skin it) {
    }
}
