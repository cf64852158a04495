/*
 * A shared do-nothing Tab listener used as BottomNavigationView's default, so setCurrentItem can
 * call a listener before a real one is set.
 */
package com.evvadex.skinswipe.ui.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClickListener extends Lambda implements Function1 {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override
    public Object invoke(Object item) {
        invoke((Tab) item);
        return Unit.INSTANCE;
    }

    // Default listener: ignores clicks until one is set
    public final void invoke(Tab item) {
    }

    NoOpItemClickListener() {
        // Arity 1, matching Function1.
        super(1);
    }
}
