/*
 * A shared do-nothing click handler for a Skin. It serves as the default info-click action, so
 * callers can always invoke it without a null check.
 */
package com.evvadex.skinswipe.ui.news;

import com.evvadex.skinswipe.model.intersection.Skin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpInfoClickHandler extends Lambda implements Function1 {
    public static final NoOpInfoClickHandler INSTANCE = new NoOpInfoClickHandler();

    NoOpInfoClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Skin, or the cast throws. The result is always Unit.
        onInfoClicked((Skin) obj);
        return Unit.INSTANCE;
    }

    public final void onInfoClicked(Skin skin) {
        // default handler ignores the click
    }
}
