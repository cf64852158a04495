/*
 * Handles the premium button of showPaidActionDialog. It dismisses the sheet and then invokes the
 * premium callback, so the callback runs after the closing animation has begun.
 */
package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

final class PaidPremiumClickListener implements View.OnClickListener {
    final BottomSheetDialog bottomSheetDialog;
    final Function0 action;

    PaidPremiumClickListener(BottomSheetDialog bottomSheetDialog, Function0 action) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheetDialog.dismiss();
        this.action.invoke();
    }
}
