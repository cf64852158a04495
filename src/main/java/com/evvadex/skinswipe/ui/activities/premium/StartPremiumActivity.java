/*
 * Shows the premium start screen and records in shared preferences that it has been displayed.
 * initialize binds a new view model and the activity to the layout. showPremiumDialog shows a
 * congratulation dialog whenever the activity is not finishing, with no subscription check. The OK
 * button, dismissal of the dialog and the back key all lead to close, which finishes without
 * setting a result.
 */
package com.evvadex.skinswipe.ui.activities.premium;

import androidx.databinding.ViewDataBinding;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.databinding.StartPremiumBinding;
import com.evvadex.skinswipe.viewmodel.premium.NotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.MaterialDialog;

public final class StartPremiumActivity extends BasePremiumActivity<StartPremiumBinding, NotificationViewModel> {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_premium;
    }

    @Override
    public void initialize() {
        // Unlike PopupPremiumActivity, no subscription state is recorded, so the dialog below is
        // not suppressed for subscribed users.
        setViewModel(new NotificationViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    @Override
    public void showPremiumDialog() {
        try {
            // Avoids showing a dialog on an activity that is already being torn down.
            if (!isFinishing()) {
                MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
                dialog.title(Integer.valueOf(R.string.con), (String) null);
                dialog.message(Integer.valueOf(R.string.you_premium), null, null);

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
                        // close sets no result, so a caller that started this screen for a result
                        // receives the default RESULT_CANCELED.
                        StartPremiumActivity.this.close();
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
                        StartPremiumActivity.this.close();
                    }
                }

                // Any other way of closing the dialog also finishes the screen.
                DialogCallbackExtKt.onDismiss(dialog, new DismissHandler());
                dialog.show();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Single exit used by both dialog callbacks and by the back key.
     */
    public final void close() {
        finish();
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding) {
        super.onBindingReady(viewDataBinding);
        // Mode 0 is MODE_PRIVATE; apply writes the flag asynchronously, so it is set in memory at
        // once but reaches disk later.
        getSharedPreferences("DefaultKey", 0).edit().putBoolean("PREMIUM_IS_SHOWN_KEY", true).apply();
    }

    /**
     * Replaces the default back handling, so pressing back simply finishes with no result set.
     */
    @Override
    public void onBackPressed() {
        close();
    }
}
