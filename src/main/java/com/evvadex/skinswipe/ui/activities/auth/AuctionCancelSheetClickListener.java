/*
 * Click handler that only cancels the bottom sheet it was built with, hiding the sign-in prompt
 * while the activity stays open.
 */
package com.evvadex.skinswipe.ui.activities.auth;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class AuctionCancelSheetClickListener implements View.OnClickListener {
    final BottomSheetDialog sheet;

    AuctionCancelSheetClickListener(BottomSheetDialog bottomSheetDialog) {
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.cancel();
    }
}
