package com.evvadex.skinswipe.adapter;

import n.t_2;
import n.z.d.j_2;

/**
 * Shared default finish callback, picked by the default-argument constructor.
 */
final class NoOpAction extends j_2 implements n.z.c.a {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object b() {
        doNothing();
        return t_2.a;
    }

    public final void doNothing() {
    }

    NoOpAction() {
        super(0);
    }
}
