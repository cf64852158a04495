/*
 * A shared one-argument Kotlin function that casts its argument to Skin, ignores it and returns
 * Unit; the update adapters use it as a skin callback that does nothing.
 */
package com.evvadex.skinswipe.ui.news.updates;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpSkinClickListener extends Lambda implements Function1 {
    public static final NoOpSkinClickListener INSTANCE = new NoOpSkinClickListener();

    NoOpSkinClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a Skin fails this cast with ClassCastException.
        onSkinClicked((Skin) o);
        return Unit.INSTANCE;
    }

    // Default listener: skin clicks are ignored until one is set.
    public final void onSkinClicked(Skin skin) {
    }
}
