/*
 * A shared do-nothing callback taking one Skin, used as the default item-click handler; apart from
 * rejecting null it ignores the skin.
 */
package com.evvadex.skinswipe.trades;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;

final class NoOpItemClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    NoOpItemClickListener() {
        super(1);
    }

    public final void handleSkin(Skin skin) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(skin, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws for a non-Skin argument; the result is always Unit, as a one-argument
        // Kotlin function needs.
        handleSkin((Skin) obj);
        return Unit.INSTANCE;
    }
}
