/*
 * Clears every pending callback and message on the countdown handler whenever that sheet closes,
 * so CountdownTicker stops rescheduling itself.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;
import android.os.Handler;

final class CountdownDismissListener implements DialogInterface.OnDismissListener {
    final Handler handler;

    CountdownDismissListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.handler.removeCallbacksAndMessages(null);
    }
}
