/*
 * A shared one-argument Kotlin function that casts its argument to String, ignores it and returns
 * Unit; UpdatesAdapter starts with it as the user-click callback until setOnUserClickListener
 * replaces it.
 */
package com.evvadex.skinswipe.ui.news.updates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpUserClickListener extends Lambda implements Function1 {
    public static final NoOpUserClickListener INSTANCE = new NoOpUserClickListener();

    NoOpUserClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onUserClicked((String) o);
        return Unit.INSTANCE;
    }

    // Default listener: user clicks are ignored until one is set.
    public final void onUserClicked(String userId) {
    }
}
