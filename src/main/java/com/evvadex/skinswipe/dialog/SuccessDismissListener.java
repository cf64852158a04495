/*
 * Runs the success callback each time the balance sheet from showSuccessBalanceDialog is
 * dismissed, by its continue button or otherwise.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class SuccessDismissListener implements DialogInterface.OnDismissListener {
    final Function0 action;

    SuccessDismissListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
