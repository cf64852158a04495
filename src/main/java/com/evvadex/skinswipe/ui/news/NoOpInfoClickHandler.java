package com.evvadex.skinswipe.ui.news;

import com.evvadex.skinswipe.model.intersection.Skin;

import n.t_2;
import n.z.c.l_2;
import n.z.d.j_2;

/**
 * Shared default, so a tap on the info area before setOnInfoClick does nothing instead of failing.
 */
final class NoOpInfoClickHandler extends j_2 implements l_2 {
    public static final NoOpInfoClickHandler INSTANCE = new NoOpInfoClickHandler();

    NoOpInfoClickHandler() {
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
