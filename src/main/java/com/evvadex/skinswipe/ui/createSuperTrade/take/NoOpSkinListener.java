package com.evvadex.skinswipe.ui.createSuperTrade.take;

import n.t_2;
import n.z.c.l_2;
import n.z.d.j_2;

/** Default info click listener that ignores the click. */
final class NoOpSkinListener extends j_2 implements l_2 {

    /**
     * Holds no state, so one shared instance serves every adapter.
     */
    public static final com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpSkinListener INSTANCE;

    NoOpSkinListener() {
        super(1);
    }

    static {
        com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpSkinListener listener = new com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpSkinListener();
        INSTANCE = listener;
    }

    @Override
    public Object a(Object value) {
        this.onSkinClick((com.evvadex.skinswipe.model.intersection.Skin) value);
        return t_2.a;
    }

    /**
     * Empty body: an info click does nothing until a real listener is set.
     */
    public final void onSkinClick(com.evvadex.skinswipe.model.intersection.Skin it) {
    }
}
