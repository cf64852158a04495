package com.evvadex.skinswipe.ui.news;

import com.evvadex.skinswipe.model.intersection.Skin;

import n.t_2;
import n.z.c.l_2;
import n.z.d.j_2;

/**
 * Shared default, so a click before setOnItemClick does nothing instead of failing.
 */
final class NoOpItemClickHandler extends j_2 implements l_2 {
    public static final NoOpItemClickHandler INSTANCE = new NoOpItemClickHandler();

    NoOpItemClickHandler() {
        super(1);
    }

    @Override
    public Object a(Object obj) {
        a((Skin) obj);
        return t_2.a;
    }

    public final void a(Skin skin) {
        // default handler ignores the click
    }
}
