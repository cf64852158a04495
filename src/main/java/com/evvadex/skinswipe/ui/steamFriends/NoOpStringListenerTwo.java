/*
 * Supplies one shared, stateless function that takes a string, does nothing and returns Unit; the
 * adapter starts with it as its user-click listener.
 */
package com.evvadex.skinswipe.ui.steamFriends;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpStringListenerTwo extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpStringListenerTwo INSTANCE = new NoOpStringListenerTwo();

    NoOpStringListenerTwo() {
        super(1);
    }

    @Override
    public Unit invoke(String it) {
        return Unit.INSTANCE;
    }
}
