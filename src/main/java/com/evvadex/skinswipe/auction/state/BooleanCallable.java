/*
 * Callable that returns the fixed flag it was built with; riseUp uses it so that the completed
 * request emits noSuccessDialog.
 */
package com.evvadex.skinswipe.auction.state;

import java.util.concurrent.Callable;

final class BooleanCallable<V> implements Callable<Boolean> {

    final boolean value;

    BooleanCallable(boolean value) {
        this.value = value;
    }

    @Override
    public final Boolean call() {
        return value;
    }
}
