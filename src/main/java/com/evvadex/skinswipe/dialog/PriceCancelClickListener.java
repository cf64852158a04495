package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Handles the cancel button of showPriceInputDialog. It dismisses the sheet without reading the
 * wheels, so this path never invokes onDoneClick.
 */
final class PriceCancelClickListener implements View.OnClickListener {
    final BottomSheetDialog bottomSheetDialog;

    PriceCancelClickListener(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheetDialog.dismiss();
    }
}
