/*
 * Supplies one shared function object that takes a Skin and does nothing, returning Unit, for
 * callers that need a skin click callback but want no action.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default skin click listener that ignores the skin.
final class NoOpSkinClickListener extends Lambda implements Function1 {
    public static final NoOpSkinClickListener INSTANCE = new NoOpSkinClickListener();

    NoOpSkinClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object skin) {
        // The cast accepts null but throws ClassCastException if the argument is any other
        // non-Skin object.
        ignoreSkin((Skin)skin);
        return Unit.INSTANCE;
    }

    public final void ignoreSkin(Skin skin) {
    }
}
