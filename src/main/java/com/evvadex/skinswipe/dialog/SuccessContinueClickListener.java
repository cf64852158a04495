/*
 * Handles the continue button of showSuccessBalanceDialog and only dismisses. The success callback
 * runs from SuccessDismissListener, which fires on that dismissal and on any other.
 */
package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class SuccessContinueClickListener implements View.OnClickListener {
    final BottomSheetDialog bottomSheetDialog;

    SuccessContinueClickListener(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheetDialog.dismiss();
    }
}
