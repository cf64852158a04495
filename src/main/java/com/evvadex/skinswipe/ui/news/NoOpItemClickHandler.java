/*
 * A single reusable handler that takes a Skin and ignores it. It is the item-click default until a
 * real listener is set.
 */
package com.evvadex.skinswipe.ui.news;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClickHandler extends Lambda implements Function1 {
    public static final NoOpItemClickHandler INSTANCE = new NoOpItemClickHandler();

    NoOpItemClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to Skin and returns Unit, so it satisfies Function1 with no effect.
        onItemClicked((Skin) obj);
        return Unit.INSTANCE;
    }

    public final void onItemClicked(Skin skin) {
        // default handler ignores the click
    }
}
