package com.evvadex.skinswipe.ui.chats.blacklist;

import com.evvadex.skinswipe.model.chat.ChatItem;

import n.t_2;
import n.z.c.l_2;
import n.z.d.i_2;
import n.z.d.j_2;

/**
 * Default unblock callback used until the activity installs a real one. It ignores the item.
 */
final class NoOpItemClick extends j_2 implements l_2 {
    public static final NoOpItemClick INSTANCE = new NoOpItemClick();

    NoOpItemClick() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        invoke((ChatItem) o);
        return t_2.a;
    }

    public final void invoke(ChatItem chatItem) {
        i_2.b(chatItem, "it");
    }
}
