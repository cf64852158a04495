/*
 * Backs the profile screen. On attach it seeds statusMessage from the stored profile's user;
 * setStatusMessage calls notifyPropertyChanged, and when the view model is cleared a non-null
 * message is written into Realm through StatusMessageTransaction and sent through UserRepository
 * with its outcome ignored. Display getters derive labels and visibility from the subscription
 * state and a detached copy of the profile. resetProgress shows progress while a reset request
 * runs and reports the outcome in a dialog.
 */
package com.evvadex.skinswipe.viewmodel.profile;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.UserRepository;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

import io.reactivex.functions.Consumer;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    private Profile profile;
    private String statusMessage;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        Profile profile2 = Profile.Companion.get();
        User user;
        setStatusMessage((profile2 == null || (user = profile2.getUser()) == null) ? null : user.getStatusMessage());
    }

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final void setStatusMessage(String value) {
        this.statusMessage = value;
        notifyPropertyChanged(36);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        String str = this.statusMessage;
        // A null message skips both the local and the remote save.
        if (str != null) {
            Realm instance = Realm.getDefaultInstance();
            try {
                instance.executeTransaction(new StatusMessageTransaction(str));
            } finally {
                // Closing in finally releases the Realm instance even if the transaction throws.
                instance.close();
            }
            // Both outcomes are ignored, so a failed upload leaves only the local change in place.
            new UserRepository().setStatusMessage(str).subscribe(NoopResultConsumer.INSTANCE, NoopErrorConsumer.INSTANCE);
        }
    }

    public final String getSubscriptionLabel() {
        // Subscribers get sett2, others sett1; the result is null only when unsubscribed and no
        // context is attached.
        if (UserState.Companion.sub()) {
            return getContext().getString(R.string.sett2);
        }
        Context context = getContext();
        if (context != null) {
            return context.getString(R.string.sett1);
        }
        return null;
    }

    public final String getDisplayName() {
        User user;
        Profile profile2 = getProfile();
        String email = (profile2 == null || (user = profile2.getUser()) == null) ? null : user.getEmail();
        // A missing or empty email falls back to sett1; the check below throws if there is no
        // context to read it from.
        if (!(email == null || email.length() == 0)) {
            return email;
        }
        Context context = getContext();
        String string = context != null ? context.getString(R.string.sett1) : null;
        Intrinsics.checkExpressionValueIsNotNull(string, "context?.getString(R.string.sett1)");
        return string;
    }

    public final String getSkinsCountText() {
        Integer skinsCount;
        User user2;
        Profile profile2 = getProfile();
        if (profile2 == null || (user2 = profile2.getUser()) == null) {
            skinsCount = null;
        } else {
            skinsCount = user2.getAllSkinsCount();
        }
        StringBuilder sb = new StringBuilder();
        // A missing profile, user or count counts as 0; a count of 3 gives "3 " followed by
        // AppUtils.getSkinsWord(3).
        sb.append(String.valueOf(skinsCount != null ? skinsCount.intValue() : 0));
        sb.append(" ");
        sb.append(AppUtils.getSkinsWord(skinsCount != null ? skinsCount.intValue() : 0));
        return sb.toString();
    }

    public final Integer getSubscribedVisibility() {
        return Integer.valueOf(UserState.Companion.sub() ? 0 : 8);
    }

    public final Integer getUnsubscribedVisibility() {
        return Integer.valueOf(UserState.Companion.sub() ? 8 : 0);
    }

    public final Profile getProfile() {
        Profile profile2;
        if (this.profile == null && (profile2 = Profile.Companion.get()) != null) {
            // copyFromRealm yields an unmanaged copy, cached after the first success and not
            // updated by later Realm changes; while Profile.Companion.get() returns null, each
            // call retries.
            this.profile = getRealm().copyFromRealm(profile2);
        }
        return this.profile;
    }

    public final void resetProgress() {
        // Progress is set before the request, and every result and error path below sets it back
        // to false.
        getProgress().setValue(true);
        new UserRepository().reset2().subscribe(new Consumer<Result>() {
            @Override
            public final void accept(Result result) {
                // Any status other than "success" shows the generic error dialog.
                if (Intrinsics.areEqual((Object) result.getStatus(), (Object) "success")) {
                    // Exceptions from building or showing the dialog are swallowed, so progress is
                    // still cleared below.
                    try {
                        MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
                        dialog.positiveButton(Integer.valueOf(R.string.ok), null, null);
                        dialog.message(Integer.valueOf(R.string.reset_dialog), null, null);
                        dialog.show();
                    } catch (Exception e) {
                    }
                } else {
                    Dialogs.showError(getContext(), null, 0, 3, null);
                }
                getProgress().setValue(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable throwable) {
                getProgress().setValue(false);
                Dialogs.showError(getContext(), null, 0, 3, null);
            }
        });
    }
}
