/*
 * A shared do-nothing callback taking one Skin, used as the default skin-click handler for
 * SkinPagerAdapter; it only rejects null.
 */
package com.evvadex.skinswipe.trades;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;

final class NoOpSkinClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpSkinClickListener INSTANCE = new NoOpSkinClickListener();

    NoOpSkinClickListener() {
        super(1);
    }

    public final void handleSkin(Skin skin) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(skin, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws for a non-Skin argument, and null is rejected by handleSkin, so callers
        // must pass a real Skin.
        handleSkin((Skin) obj);
        return Unit.INSTANCE;
    }
}
