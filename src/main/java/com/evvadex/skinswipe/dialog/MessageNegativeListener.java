/*
 * Forwards a negative-button click from the alert built by DialogHelper.showMessageDialog to the
 * stored callback, ignoring the dialog and button index.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class MessageNegativeListener implements DialogInterface.OnClickListener {
    final Function0 action;

    MessageNegativeListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }
}
