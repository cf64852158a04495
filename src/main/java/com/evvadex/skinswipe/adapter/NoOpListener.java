package com.evvadex.skinswipe.adapter;

import n.t_2;
import n.z.c.l_2;
import n.z.d.j_2;

/**
 * Shared default click handler that ignores its argument.
 */
final class NoOpListener extends j_2 implements l_2
{
    public static final NoOpListener INSTANCE;

    static
    {
        INSTANCE = new NoOpListener();
    }

    NoOpListener()
    {
        super(1);
    }

    @Override
    public Object a(Object obj)
    {
        consume(obj);
        return t_2.a;
    }

    public final void consume(Object ignored) {
    }

}
