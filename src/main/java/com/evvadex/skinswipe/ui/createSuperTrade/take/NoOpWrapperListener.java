package com.evvadex.skinswipe.ui.createSuperTrade.take;

import n.t_2;
import n.z.c.l_2;
import n.z.d.j_2;

/** Default item click listener that ignores the click. */
final class NoOpWrapperListener extends j_2 implements l_2 {

    /**
     * Stateless, so a single shared instance is used as every adapter's default.
     */
    public static final com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpWrapperListener INSTANCE;

    NoOpWrapperListener() {
        super(1);
    }

    static {
        com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpWrapperListener listener = new com.evvadex.skinswipe.ui.createSuperTrade.take.NoOpWrapperListener();
        INSTANCE = listener;
    }

    @Override
    public Object a(Object value) {
        this.onWrapperClick((com.evvadex.skinswipe.skinselect.SkinCheckWrapper) value);
        return t_2.a;
    }

    /**
     * Empty body: an item click does nothing until a real listener is set.
     */
    public final void onWrapperClick(com.evvadex.skinswipe.skinselect.SkinCheckWrapper it) {
    }
}
