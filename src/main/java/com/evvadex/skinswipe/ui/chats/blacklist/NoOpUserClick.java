/*
 * Provides the shared callback that BlacklistAdapter uses for avatar taps until setOnUserClick
 * replaces it; it only rejects a null steamId and does nothing else.
 */
package com.evvadex.skinswipe.ui.chats.blacklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpUserClick extends Lambda implements Function1 {
    public static final NoOpUserClick INSTANCE = new NoOpUserClick();

    NoOpUserClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String steamId) {
        Intrinsics.checkParameterIsNotNull(steamId, "it");
    }
}
