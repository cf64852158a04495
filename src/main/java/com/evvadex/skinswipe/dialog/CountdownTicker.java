/*
 * Runs the once-per-second tick of the countdown sheet; showCountdownDialog posts it first one
 * second after opening. Each run decrements the shared counter and redraws the timer. It then
 * reposts itself for another second or, on reaching zero, closes the sheet and fires onRise.
 */
package com.evvadex.skinswipe.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CountdownTicker implements Runnable {
    final Ref.IntRef val$secondsLeft;
    final Context val$context;
    final View val$view;
    final Handler val$handler;
    final BottomSheetDialog val$bottomSheetDialog;
    final Function0 val$onRise;

    CountdownTicker(Ref.IntRef secondsLeft, Context context, View view, Handler handler, BottomSheetDialog bottomSheetDialog, Function0 onRise) {
        this.val$secondsLeft = secondsLeft;
        this.val$context = context;
        this.val$view = view;
        this.val$handler = handler;
        this.val$bottomSheetDialog = bottomSheetDialog;
        this.val$onRise = onRise;
    }

    @Override
    public void run() {
        // The counter is decremented before drawing: starting from 3, the ticks show 2, then 1,
        // then 0, and the zero tick ends the countdown.
        this.val$secondsLeft.element--;
        DialogHelper.updateTimer(DialogHelper.INSTANCE, this.val$context, this.val$view, this.val$secondsLeft.element);
        if (this.val$secondsLeft.element == 0) {
            // Queued ticks are cleared before dismissal, and onRise runs last, after the sheet has
            // been told to close.
            this.val$handler.removeCallbacksAndMessages(null);
            this.val$bottomSheetDialog.dismiss();
            this.val$onRise.invoke();
            return;
        }
        this.val$handler.postDelayed(this, 1000);
    }
}
