package com.evvadex.skinswipe.base;

import kotlin.jvm.functions.Function1;

final class ActivityBlockObserver<T> implements androidx.lifecycle.q_2<T> {
    final Function1 block;

    ActivityBlockObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public final void a(T it) {
        this.block.invoke(it);
    }
}
