/*
 * Completion callback for fetchAndActivate, shared as one stateless INSTANCE. Only a successful
 * task is handled: it prints any attached exception and logs the Boolean result under the
 * ABTestManager tag. A failed task produces no output.
 */
package com.evvadex.skinswipe.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

final class FetchCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final static FetchCompleteListener INSTANCE = new FetchCompleteListener();

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        if (task.isSuccessful()) {
            Exception exception = task.getException();
            if (exception != null) {
                exception.printStackTrace();
            }
            Log.d("ABTestManager", "Config params updated: " + task.getResult());
        }
    }
}
