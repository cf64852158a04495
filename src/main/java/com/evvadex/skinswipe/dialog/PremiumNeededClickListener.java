/*
 * Handles the button of showPremiumNeededDialog. It invokes the done callback and then dismisses
 * the sheet; there is no dismiss listener, so other ways of closing the sheet run no callback.
 */
package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

final class PremiumNeededClickListener implements View.OnClickListener {
    final Function0 action;
    final BottomSheetDialog bottomSheetDialog;

    PremiumNeededClickListener(Function0 action, BottomSheetDialog bottomSheetDialog) {
        this.action = action;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
        this.bottomSheetDialog.dismiss();
    }
}
