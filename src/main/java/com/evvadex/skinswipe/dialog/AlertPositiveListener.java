/*
 * Forwards a positive-button click from the alert built by DialogHelper.showAlertDialog to the
 * stored callback, whichever dialog or button index is reported.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class AlertPositiveListener implements DialogInterface.OnClickListener {
    final Function0 action;

    AlertPositiveListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }
}
