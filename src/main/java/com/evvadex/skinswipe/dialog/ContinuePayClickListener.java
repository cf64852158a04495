/*
 * Handles the continue button of the payment-method sheet. At click time it reads the selection
 * flag shared with GooglePaySelectListener and QiwiSelectListener, runs the matching callback, and
 * then dismisses the sheet.
 */
package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

final class ContinuePayClickListener implements View.OnClickListener {
    final Ref.BooleanRef isGooglePaySelected;
    final Function0 onGooglePayClick;
    final Function0 onYandexClick;
    final BottomSheetDialog bottomSheetDialog;

    ContinuePayClickListener(Ref.BooleanRef isGooglePaySelected, Function0 onGooglePayClick, Function0 onYandexClick, BottomSheetDialog bottomSheetDialog) {
        this.isGooglePaySelected = isGooglePaySelected;
        this.onGooglePayClick = onGooglePayClick;
        this.onYandexClick = onYandexClick;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The flag starts true in showPaymentMethodDialog, so if neither option was tapped, the
        // Google Pay callback runs.
        if (this.isGooglePaySelected.element) {
            this.onGooglePayClick.invoke();
        } else {
            this.onYandexClick.invoke();
        }
        this.bottomSheetDialog.dismiss();
    }
}
