package com.evvadex.skinswipe.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.RatingBarApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Handles the send button of showRatingDialog. It reads the RatingBarApplication rating, records
 * that a rating was sent, branches on the score and dismisses the sheet.
 */
final class SendRatingClickListener implements View.OnClickListener {
    final View rootView;
    final Ref.BooleanRef isRatingSent;
    final Function0 onSuccessClick;
    final Function0 onFeedbackClick;
    final BottomSheetDialog bottomSheetDialog;

    SendRatingClickListener(View rootView, Ref.BooleanRef isRatingSent, Function0 onSuccessClick, Function0 onFeedbackClick, BottomSheetDialog bottomSheetDialog) {
        this.rootView = rootView;
        this.isRatingSent = isRatingSent;
        this.onSuccessClick = onSuccessClick;
        this.onFeedbackClick = onFeedbackClick;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        RatingBarApplication ratingBarApplication = this.rootView.findViewById(R.id.ratingBarApplication);
        int rating = ratingBarApplication.getRating();
        // This is set before dismiss(), so FeedbackDismissListener, which runs on dismissal, sees
        // it and skips onDismissListener.
        this.isRatingSent.element = true;
        // A rating of 4 or more counts as success: 4 or 5 runs onSuccessClick, while 3 or lower
        // runs onFeedbackClick.
        if (rating >= 4) {
            this.onSuccessClick.invoke();
        } else {
            this.onFeedbackClick.invoke();
        }
        this.bottomSheetDialog.dismiss();
    }
}
