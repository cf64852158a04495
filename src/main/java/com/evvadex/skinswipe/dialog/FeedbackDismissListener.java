/*
 * Closing step of the rating sheet from showRatingDialog. onSetAppearDate runs on every dismissal,
 * while onDismissListener runs only if SendRatingClickListener has not set the shared flag, that
 * is, when the sheet closed without a rating being sent.
 */
package com.evvadex.skinswipe.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

final class FeedbackDismissListener implements DialogInterface.OnDismissListener {
    final Function0 onSetAppearDate;
    final Ref.BooleanRef isRatingSent;
    final Function0 onDismissListener;

    FeedbackDismissListener(Function0 onSetAppearDate, Ref.BooleanRef isRatingSent, Function0 onDismissListener) {
        this.onSetAppearDate = onSetAppearDate;
        this.isRatingSent = isRatingSent;
        this.onDismissListener = onDismissListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.onSetAppearDate.invoke();
        if (!this.isRatingSent.element) {
            this.onDismissListener.invoke();
        }
    }
}
