/*
 * Handles the continue button of the countdown sheet. It dismisses the sheet first, which runs
 * CountdownDismissListener and cancels any pending tick, so onRise cannot fire afterwards; then it
 * invokes the coins callback.
 */
package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

final class ContinueClickListener implements View.OnClickListener {
    final BottomSheetDialog bottomSheetDialog;
    final Function0 action;

    ContinueClickListener(BottomSheetDialog bottomSheetDialog, Function0 action) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheetDialog.dismiss();
        this.action.invoke();
    }
}
