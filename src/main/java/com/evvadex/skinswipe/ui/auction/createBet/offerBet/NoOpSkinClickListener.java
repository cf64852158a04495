package com.evvadex.skinswipe.ui.auction.createBet.offerBet;

import com.evvadex.skinswipe.model.intersection.Skin;

import n.t_2;
import n.z.c.l_2;
import n.z.d.i_2;
import n.z.d.j_2;

/**
 * A shared listener that ignores the clicked skin. It is the adapter's default, so no null check
 * is needed before calling it.
 */
final class NoOpSkinClickListener extends j_2 implements l_2 {
    public static final NoOpSkinClickListener INSTANCE;

    NoOpSkinClickListener() {
        super(1);
    }

    static {
        NoOpSkinClickListener noOpSkinClickListener = new NoOpSkinClickListener();
        INSTANCE = noOpSkinClickListener;
    }

    @Override
    public Object a(Object obj) {
        invoke((Skin) obj);
        return t_2.a;
    }

    public final void invoke(Skin skin) {
        i_2.b(skin, "it");
    }
}
