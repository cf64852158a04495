/*
 * A click listener that cancels the bottom sheet it was built with; showAddCoinPopup attaches it
 * to the sheet's cancel view.
 */
package com.evvadex.skinswipe.ui.activities.wishlist_trade_create;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

final class DismissClickListener implements View.OnClickListener {
    final BottomSheetDialog sheet;

    @Override
    public final void onClick(View v) {
        this.sheet.cancel();
    }

    DismissClickListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }
}
