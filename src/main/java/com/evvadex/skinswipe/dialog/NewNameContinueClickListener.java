/*
 * Handles the continue button of the new-name sheet. It runs the callback first and dismisses
 * second, the reverse of the paid and payment listeners, so the callback runs while the sheet is
 * still open.
 */
package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

final class NewNameContinueClickListener implements View.OnClickListener {
    final Function0 action;
    final BottomSheetDialog bottomSheetDialog;

    NewNameContinueClickListener(Function0 action, BottomSheetDialog bottomSheetDialog) {
        this.action = action;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
        this.bottomSheetDialog.dismiss();
    }
}
