/*
 * Singleton one-argument function that accepts any value, ignores it and returns Unit; ItemAdapter
 * uses it as the item click listener until setOnItemClickListener replaces it.
 */
package com.evvadex.skinswipe.adapter;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(1);
    }

    public final void consume(@NotNull Object value) {
    }

    public Unit invoke(Object obj) {
        consume(obj);
        return Unit.INSTANCE;
    }
}
