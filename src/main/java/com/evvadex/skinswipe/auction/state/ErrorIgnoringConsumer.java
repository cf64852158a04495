package com.evvadex.skinswipe.auction.state;

import n.t_2;
import n.z.c.l_2;

/**
 * Discards each error it receives. The single INSTANCE is shared by callers.
 */
final class ErrorIgnoringConsumer extends n.z.d.j_2 implements l_2 {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    ErrorIgnoringConsumer() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        ignoreError((Throwable) p1);
        return t_2.a;
    }

    public final void ignoreError(Throwable th) {
        n.z.d.i_2.b(th, "it");
    }
}
