package com.evvadex.skinswipe.remoteconfig;

import android.util.Log;

import i.i.b.b.h.c;
import i.i.b.b.h.h_2;

import n.z.d.i_2;

/**
 * Filter logcat by "ABTestManager" to see these lines. Any exception from the task is printed
 * before the log line.
 */
final class FetchCompleteListener<TResult> implements c<Boolean> {
    public final static FetchCompleteListener INSTANCE = new FetchCompleteListener();

    @Override
    public final void a(h_2<Boolean> task) {
        i_2.b(task, "task");
        if (task.e()) {
            Exception exception = task.a();
            if (exception != null) {
                exception.printStackTrace();
            }
            Log.d("ABTestManager", "Config params updated: " + task.b());
        }
    }
}
