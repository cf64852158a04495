/*
 * Handles the continue button of the create-auction sheet and only dismisses it. The done callback
 * comes from CreateAuctionDismissListener, so it fires on this path and on any other dismissal.
 */
package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class CreateAuctionContinueClickListener implements View.OnClickListener {
    final BottomSheetDialog bottomSheetDialog;

    CreateAuctionContinueClickListener(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheetDialog.dismiss();
    }
}
