/*
 * Reacts to the result of the reward claim. A successful claim starts the profile refresh through
 * the view model, while a failed claim shows an error dialog and finishes the activity. Empty
 * results, and any other Resource kind, change nothing.
 */
package com.evvadex.skinswipe.ui.adLoading;

import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.util.Dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RewardResultHandler extends Lambda implements Function1 {

    final AdLoadingViewModel viewModel;
    final AdLoadingActivity activity;
    RewardResultHandler(AdLoadingViewModel viewModel, AdLoadingActivity activity) {
        super(1);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    public Object invoke(Object value) {
        this.onRewardResult((Resource) value);
        return Unit.INSTANCE;
    }

    public final void onRewardResult(Resource result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        boolean isEmpty = result instanceof Resource.Empty;
        if (!isEmpty && !(result instanceof Resource.Error)) {
            if (result instanceof Resource.Success) {
                Reward reward = (Reward)((Resource.Success)result).getData();
                // Success only starts the refresh; the activity closes later, when the profile
                // result arrives.
                viewModel.refreshProfile();
            }
        }

        // Errors are handled in this second check; Empty and Success are no-ops here.
        if (isEmpty) {
            ;
        } else if (result instanceof Resource.Error) {
            Throwable it = ((Resource.Error)result).getThrowable();
            Dialogs.showError(activity, null, 0, 3, null);
            activity.finish();
        } else if (result instanceof Resource.Success) {
            ;
        }
    }
}
