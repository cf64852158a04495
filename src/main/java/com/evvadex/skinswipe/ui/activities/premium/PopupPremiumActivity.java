/*
 * Shows the premium screen and, when asked to, a congratulation dialog that closes it. The
 * constructor takes a snapshot of the user's Android subscription flag. onBindingReady reads
 * whether the caller wants a result, and initialize records whether the user is already subscribed
 * and wires the binding. showPremiumDialog always sends two refresh broadcasts, and shows the
 * dialog only for users not subscribed at initialization. Both the OK button and dismissal of the
 * dialog end in finishWithResult, which uses the forResult flag to choose between returning
 * RESULT_OK and ordinary back handling.
 */
package com.evvadex.skinswipe.ui.activities.premium;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.PopupPremiumBinding;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.SubHistory;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.viewmodel.premium.NotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PopupPremiumActivity extends BasePremiumActivity<PopupPremiumBinding, NotificationViewModel> {

    /**
     * Set once, in the constructor, from the profile available at that moment; read through
     * getAndroidSub.
     */
    private boolean androidSub;
    /**
     * False unless the launching intent carries the extra "forResult" set to true; it decides how
     * finishWithResult leaves the screen.
     */
    private boolean forResult;
    /**
     * Snapshot taken in initialize; while true, showPremiumDialog skips the dialog and only sends
     * the broadcasts.
     */
    private boolean subscribed;

    static {
        new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PopupPremiumActivity() {
        // The profile is read during construction, so later changes to the profile are not
        // reflected in androidSub.
        Profile profile = Profile.Companion.get();
        User user;
        SubHistory subsHistory;
        Boolean androidFlag;
        boolean value;
        // Android entry of the user's subscription history, false when any part is missing
        if (profile != null && (user = profile.getUser()) != null && (subsHistory = user.getSubsHistory()) != null
                && (androidFlag = subsHistory.getAndroid()) != null) {
            value = androidFlag;
        } else {
            value = false;
        }
        this.androidSub = value;
    }

    public final boolean getAndroidSub() {
        return this.androidSub;
    }

    /**
     * When the caller started this screen for a result, it reports RESULT_OK (-1) and finishes so
     * the caller's onActivityResult sees success. Otherwise it goes through onBackPressed, so the
     * activity's normal back handling decides how it closes.
     */
    public final void finishWithResult() {
        if (this.forResult) {
            setResult(-1);
            finish();
            return;
        }
        onBackPressed();
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        super.onBindingReady(viewDataBinding);
        Intent intent = getIntent();
        boolean forResult = false;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // A missing intent, missing extras or missing key all leave forResult false.
                forResult = extras.getBoolean("forResult", false);
            }
        }
        this.forResult = forResult;
        Profile profile = Profile.Companion.get();
        if (profile != null) {
            profile.getXAccessToken();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium;
    }

    @Override
    public void initialize() {
        // Captured here rather than in showPremiumDialog, so the dialog check uses the
        // subscription state at initialization.
        this.subscribed = UserState.Companion.sub();
        setViewModel(new NotificationViewModel());
        // The layout gets both the view model and the activity, so its expressions can call
        // methods on either.
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void showPremiumDialog() {
        // Both broadcasts go out on every call, even when the dialog is then skipped because the
        // activity is finishing or the user is subscribed.
        sendBroadcast(new Intent("com.evvadex.skinswipe.REFRESH_PREMIUM_ACTION"));
        sendBroadcast(new Intent("com.evvadex.skinswipe.UPDATE_AUCTION_INFO_ACTION"));
        try {
            // Skipping the dialog while the activity is finishing avoids attaching a window to an
            // activity that is being torn down.
            if (!isFinishing() && !this.subscribed) {
                MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(Integer.valueOf(R.string.con), (String) null);
                dialog.message(Integer.valueOf(R.string.you_premium), null, null);

                // Kotlin lambda for the positive button; the untyped invoke casts its argument and
                // returns Unit, as Kotlin function types require.
                final class OkHandler extends Lambda implements Function1 {
                    OkHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((MaterialDialog) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        PopupPremiumActivity.this.finishWithResult();
                    }
                }
                dialog.positiveButton(Integer.valueOf(R.string.ok), null, new OkHandler());

                final class DismissHandler extends Lambda implements Function1 {
                    DismissHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((MaterialDialog) o);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(MaterialDialog it) {
                        PopupPremiumActivity.this.finishWithResult();
                    }
                }
                // Closing the dialog without the OK button also leaves the screen through
                // finishWithResult.
                DialogCallbackExtKt.onDismiss(dialog, new DismissHandler());
                dialog.show();
            }
        } catch (Exception unused) {

        }
    }
}
