/*
 * Runs a Single's subscription on the RxJava io scheduler and hands its success or error to the
 * Android main thread; the one INSTANCE is reused for every element type.
 */
package com.evvadex.skinswipe.util;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class AsyncSingleTransformer implements SingleTransformer {
    public static final AsyncSingleTransformer INSTANCE = new AsyncSingleTransformer();

    AsyncSingleTransformer() {
    }

    @Override
    public final Single apply(Single single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
