/*
 * Provides the shared callback that BlacklistAdapter uses for unblock taps until setOnUnblockClick
 * replaces it; invoking it only checks that the item is not null and then does nothing.
 */
package com.evvadex.skinswipe.ui.chats.blacklist;

import com.evvadex.skinswipe.model.chat.ChatItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClick extends Lambda implements Function1 {
    public static final NoOpItemClick INSTANCE = new NoOpItemClick();

    NoOpItemClick() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((ChatItem) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ChatItem chatItem) {
        Intrinsics.checkParameterIsNotNull(chatItem, "it");
    }
}
