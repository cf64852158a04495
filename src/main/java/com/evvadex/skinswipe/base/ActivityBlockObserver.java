/*
 * Adapts a Kotlin lambda to a LiveData Observer for BaseActivity.observe, passing every emitted
 * value straight to it.
 */
package com.evvadex.skinswipe.base;

import kotlin.jvm.functions.Function1;

final class ActivityBlockObserver<T> implements androidx.lifecycle.Observer<T> {
    final Function1 block;

    ActivityBlockObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public final void onChanged(T it) {
        this.block.invoke(it);
    }
}
