/*
 * Moves a Completable's subscription work onto the RxJava io scheduler and delivers its completion
 * or error on the Android main thread, using one shared instance reached through RxResultKt.
 */
package com.evvadex.skinswipe.util;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class AsyncCompletableTransformer implements CompletableTransformer {
    public static final AsyncCompletableTransformer INSTANCE = new AsyncCompletableTransformer();

    AsyncCompletableTransformer() {
    }

    @Override
    public final Completable apply(Completable completable) {
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
