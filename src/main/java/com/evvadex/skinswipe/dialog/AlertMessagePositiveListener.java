/*
 * Adapts a Kotlin no-argument callback to an alert button: DialogHelper.showAlertMessageDialog
 * attaches it to the positive button, and onClick ignores the dialog and button index and invokes
 * the action.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class AlertMessagePositiveListener implements DialogInterface.OnClickListener {
    final Function0 action;

    AlertMessagePositiveListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }
}
