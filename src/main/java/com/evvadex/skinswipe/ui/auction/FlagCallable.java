/*
 * A Callable that returns the boolean it was built with, used as a fixed result after a request
 * completes.
 */
package com.evvadex.skinswipe.ui.auction;

import java.util.concurrent.Callable;

final class FlagCallable<V> implements Callable<Object> {

    final boolean flag;

    FlagCallable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return flag;
    }

}
