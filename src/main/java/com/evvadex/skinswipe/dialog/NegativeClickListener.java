/*
 * Forwards a negative-button click from the alert built by DialogHelper.showConfirmDialog to the
 * stored callback, ignoring the dialog and button index.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final Function0 action;

    NegativeClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }
}
