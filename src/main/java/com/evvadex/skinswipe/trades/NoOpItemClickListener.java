package com.evvadex.skinswipe.trades;

import com.evvadex.skinswipe.model.intersection.Skin;

import n.t_2;

/**
 * Shared listener that ignores the skin; it is TradeSkinsAdapter's initial item click listener.
 */
final class NoOpItemClickListener extends n.z.d.j_2 implements n.z.c.l_2 {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    NoOpItemClickListener() {
        super(1);
    }

    public final void handleSkin(Skin skin) {
        n.z.d.i_2.b(skin, "it");
    }

    @Override
    public Object a(Object obj) {
        handleSkin((Skin) obj);
        return t_2.a;
    }
}
