package com.evvadex.skinswipe.ui.chats.blacklist;

import n.t_2;
import n.z.c.l_2;
import n.z.d.i_2;
import n.z.d.j_2;

/**
 * Default user-click callback used until a real one is set. It ignores the steamId.
 */
final class NoOpUserClick extends j_2 implements l_2 {
    public static final NoOpUserClick INSTANCE = new NoOpUserClick();

    NoOpUserClick() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        invoke((String) o);
        return t_2.a;
    }

    public final void invoke(String steamId) {
        i_2.b(steamId, "it");
    }
}
