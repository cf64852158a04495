/*
 * Cancel-button handler for the feed sign-in sheet: it only cancels the sheet passed in, and the
 * activity stays open.
 */
package com.evvadex.skinswipe.ui.activities.auth;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class FeedCancelSheetClickListener implements View.OnClickListener {
    final BottomSheetDialog sheet;

    FeedCancelSheetClickListener(BottomSheetDialog bottomSheetDialog) {
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.cancel();
    }
}
