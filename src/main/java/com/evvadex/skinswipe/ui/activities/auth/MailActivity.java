/*
 * Takes an optional email and a redeem code, sends them through BillingRepository.sendCode, and
 * reports the outcome in a dialog. The launch type read in onBindingReady decides how
 * finishWithResult leaves: START opens MainActivity, and PROFILE hands RESULT_OK or
 * RESULT_CANCELED back to the caller. submitCode checks the input and, after a successful reply,
 * saves a sent email on the stored Realm user. It then shows the showResult dialog when a code was
 * typed, or finishes at once as failed. A request error shows a generic message and also finishes
 * as failed.
 */
package com.evvadex.skinswipe.ui.activities.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.evvadex.skinswipe.AppUtils;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base2.BaseBindingActivity;
import com.evvadex.skinswipe.common.SyncManager;
import com.evvadex.skinswipe.databinding.BaseMailBinding;
import com.evvadex.skinswipe.model.MailResult;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.BillingRepository;
import com.evvadex.skinswipe.ui.main.MainActivity;
import com.evvadex.skinswipe.ui.views.font.FontEditText;
import com.evvadex.skinswipe.util.Dialogs;
import com.evvadex.skinswipe.viewmodel.mail.MailViewModel;

import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MailActivity extends BaseBindingActivity<BaseMailBinding, MailViewModel> {

    /**
     * Defaults to START and is replaced in onBindingReady. It is never left null, so the switch
     * in finishWithResult cannot receive null.
     */
    private MailActivityType activityType = MailActivityType.START;

    /**
     * Shared entry point; its methods set the "type" extra that onBindingReady reads back.
     */
    public static final Launcher LAUNCHER = new Launcher();

    /**
     * Leaves without sending anything and reports failure, so a PROFILE caller receives
     * RESULT_CANCELED.
     */
    public final void cancel() {
        finishWithResult(false);
    }

    public final void submitCode() {
        // Ref holders let the anonymous callbacks read the final email and code after the
        // asynchronous reply arrives.
        final Ref.ObjectRef<String> email = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> code;

        email.element = String.valueOf(((FontEditText) getView(R.id.text_view_email)).getText());

        // An empty email is allowed; only a non-empty, malformed address stops the submit, before
        // any progress is shown.
        if (email.element.length() > 0 && !AppUtils.isValidEmail(email.element)) {
            Dialogs.showMessage(this, getString(R.string.wrong_email));
            return;
        }

        code = new Ref.ObjectRef<>();
        code.element = String.valueOf(((FontEditText) getView(R.id.text_view_code)).getText());
        // When the view model holds a pending result, the email is cleared, so only the code is
        // sent and no email is stored.
        if (getViewModel().getPendingResult() != null)
            email.element = "";

        toggleProgress(true);

        // With both fields empty there is nothing to send, so the screen finishes as failed; in
        // START mode MainActivity still opens.
        if (code.element.length() == 0 && email.element.length() == 0) {
            finishWithResult(false);
            return;
        }

        new BillingRepository().sendCode(email.element, code.element).subscribe(new Consumer<MailResult>() {
            @Override
            public final void accept(MailResult it) {
                // The email is written only when one was sent; the finally block closes the Realm
                // instance even if the transaction throws.
                if (email.element.length() > 0) {
                    Realm defaultRealm = Realm.getDefaultInstance();
                    try {
                        defaultRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public final void execute(Realm realm) {
                                Profile profile = Profile.Companion.get();
                                User user;
                                // With no stored profile or user, the update is skipped without
                                // error.
                                if (profile != null && (user = profile.getUser()) != null) {
                                    user.setEmail(email.element);
                                }
                            }
                        });
                    } finally {
                        defaultRealm.close();
                    }
                }

                // When a code was typed, the dialog decides when to finish. With only an email,
                // the screen finishes as failed even though the email was saved.
                if (code.element.length() > 0) {
                    showResult(it);
                } else {
                    finishWithResult(false);
                }

                toggleProgress(false);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                // Any error shows the generic message and finishes as failed.
                Dialogs.showMessage(MailActivity.this);
                toggleProgress(false);
                finishWithResult(false);
            }
        });
    }

    @Override
    public void onBindingReady(ViewDataBinding binding) {
        super.onBindingReady(binding);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        Serializable tmp = extras != null ? extras.getSerializable("type") : null;
        activityType = !(tmp instanceof MailActivityType) ? null : (MailActivityType) tmp;
        if (activityType == null) {
            activityType = MailActivityType.START;
        }
    }

    /**
     * Builds the dialog text from the reply, then shows a dialog whose OK and cancel both pass the
     * success flag to finishWithResult. The flag is true only when the status equals "success".
     */
    public final void showResult(final MailResult result) {
        final Ref.BooleanRef refSuccess = new Ref.BooleanRef();
        refSuccess.element = false;
        String message = "";

        String code = "";

        // Intrinsics.areEqual accepts null, so a null status takes the failure branch.
        if (Intrinsics.areEqual(result.getStatus(), "success") ) {
            refSuccess.element = true;

            code = result.getCodeType();

            // COINS and FIRE_COINS are handled alike: sync the balance and format the amount with
            // its word. For example, 50 coins formats enter_code_success with (50,
            // AppUtils.getCoinWord(50)). Null coins leave the message empty while success stays
            // true.
            if (Intrinsics.areEqual(code, CodeType.COINS.getCode())) {
                Number coins = result.getCoins();
                if (coins != null) {
                    int balance = coins.intValue();
                    new SyncManager().syncBalance();
                    String string = getResources().getString(R.string.enter_code_success);
                    Object[] objects = {balance, AppUtils.getCoinWord(balance)};
                    message = String.format(string, Arrays.copyOf(objects, objects.length));
                }
            } else if (Intrinsics.areEqual(code, CodeType.PREMIUM.getCode())) {
                message = getString(R.string.common_done);
            } else if (Intrinsics.areEqual(code, CodeType.SKIN.getCode())) {
                message = getResources().getString(R.string.enter_code_success_trade);
            } else if (Intrinsics.areEqual(code, CodeType.FIRE_COINS.getCode())) {
                Number coins = result.getCoins();
                if (coins != null) {
                    int balance = coins.intValue();
                    new SyncManager().syncBalance();
                    String string = getResources().getString(R.string.enter_code_success);
                    Object[] objects = {balance, AppUtils.getCoinWord(balance)};
                    message = String.format(string, Arrays.copyOf(objects, objects.length));
                }
            } else {
                // An unknown or null code type still counts as success and shows the generic done
                // text.
                message = getString(R.string.common_done);
            }

        } else {
            // On failure, getScCode picks the message: 3, 4 and 5 share code3, and 10 and 12 are
            // checked in the nested switch. Any other value, or null, leaves the message empty.
            Number code1 = result.getScCode();
            if (code1 != null) {
                int codeInt = code1.intValue();
                switch (codeInt) {
                    case 1:
                        message = getResources().getString(R.string.code1);
                        break;
                    case 2:
                        message = getResources().getString(R.string.code2);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        message = getResources().getString(R.string.code3);
                        break;
                    case 6:
                        message = getResources().getString(R.string.code4);
                        break;
                    default:
                        switch (codeInt) {
                            case 10:
                                message = getResources().getString(R.string.code5);
                                break;
                            case 12:
                                message = getResources().getString(R.string.code6);
                                break;
                        }
                }
            }
        }
        // If creating or showing the dialog throws, the exception is ignored and the activity
        // stays open.
        try {
            MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.message(null, message, null);

            // A local class implementing Kotlin's Function1 lets Java pass the button callback;
            // super(1) declares an arity of one.
            final class PositiveCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onPositive((MaterialDialog) o);
                    return Unit.INSTANCE;
                }

                public final void onPositive(MaterialDialog it) {
                    finishWithResult(refSuccess.element);
                }

                PositiveCallback() {
                    super(1);
                }
            }
            dialog.positiveButton(Integer.valueOf(R.string.ok), null, new PositiveCallback());

            final class NegativeCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    onNegative((MaterialDialog) o);
                    return Unit.INSTANCE;
                }

                public final void onNegative(MaterialDialog it) {
                    finishWithResult(refSuccess.element);
                }

                NegativeCallback() {
                    super(1);
                }
            }
            // Dismissing the dialog without pressing OK finishes with the same flag, so the
            // outcome always reaches finishWithResult once the dialog is shown.
            DialogCallbackExtKt.onCancel(dialog, new NegativeCallback());
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * START opens MainActivity whatever the result and then finishes. PROFILE sets the result code
     * and then finishes. Any other type would return without finishing.
     */
    public final void finishWithResult(boolean result) {
        switch (activityType) {
            case START:
                startActivity(MainActivity.Companion.createIntent(this));
                break;
            case PROFILE:
                setResult(result ? RESULT_OK : RESULT_CANCELED);
                break;
            default:
                return;
        }
        finish();
    }

    /**
     * Lazily created cache from view id to view, used by getView.
     */
    private HashMap viewCache;

    public View getView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null from findViewById is stored but reads back as null, so a missing id is looked up
        // again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mail;
    }

    @Override
    public void initViewModel() {
        setViewModel(new MailViewModel());
        getBinding().setViewModel(getViewModel());
        getBinding().setActivity(this);
    }

    public static final class Launcher {

        /**
         * Opens in PROFILE mode through the fragment, so that fragment receives RESULT_OK or
         * RESULT_CANCELED under requestCode.
         */
        public final void startForResult(Context context, Fragment fragment, int requestCode) {
            Intent intent = new Intent(context, MailActivity.class);
            intent.putExtra("type", MailActivityType.PROFILE);
            fragment.startActivityForResult(intent, requestCode);
        }

        /**
         * Opens in START mode with a plain start; finishing this screen then leads to
         * MainActivity.
         */
        public final void start(Context context) {
            Intent intent = new Intent(context, MailActivity.class);
            intent.putExtra("type", MailActivityType.START);
            context.startActivity(intent);
        }
    }

}
