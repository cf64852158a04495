/*
 * Click listener that cancels the bottom sheet dialog it was built with, so a cancel button closes
 * that sheet.
 */
package com.evvadex.skinswipe.ui.activities.auction;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class CancelClickListener implements View.OnClickListener {

    final BottomSheetDialog dialog;

    CancelClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
