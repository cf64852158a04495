/*
 * A one-argument callback that ignores its argument and returns Unit. ViewModelItemAdapter holds
 * its shared INSTANCE as onItemClick until setOnItemClick replaces it.
 */
package com.evvadex.skinswipe.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpListener extends Lambda implements Function1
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
    public Object invoke(Object obj)
    {
        consume(obj);
        return Unit.INSTANCE;
    }

    public final void consume(Object ignored) {
    }

}
