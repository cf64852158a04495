/*
 * Runs the create-auction done callback each time that sheet is dismissed, whether by its continue
 * button or otherwise.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

final class CreateAuctionDismissListener implements DialogInterface.OnDismissListener {
    final Function0 action;

    CreateAuctionDismissListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
