/*
 * Singleton that builds the app's dialogs: Material bottom sheets filled from a caller-supplied
 * view, a top sheet from a layout resource, and AppCompat alert dialogs. Each show method wires
 * the view's buttons to the small listener classes in this package, which dismiss the sheet and
 * forward to the caller's Kotlin callbacks. Some sheets need state across clicks, such as the
 * payment choice, the rating-sent flag or the seconds left; for these, the method creates a Ref
 * box and hands it to every listener that reads or writes it. The static methods ending in
 * $default fill in omitted arguments, selected by mask bits, and then delegate to the full
 * methods.
 */
package com.evvadex.skinswipe.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.techisfun.android.topsheet.TopSheetBehavior;
import com.github.techisfun.android.topsheet.TopSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.ui.views.font.FontTextView;
import com.evvadex.skinswipe.util.IntExtensionsKt;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class DialogHelper {

    /**
     * Sole instance, since the constructor is private; CountdownTicker passes it to the static
     * updateTimer helper.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    private DialogHelper() {
    }

    /**
     * Inflates the layout resource res into a top sheet with the TopSheetDialog style and sets it
     * to expanded; it is returned without show(), so the caller opens it.
     */
    public final TopSheetDialog createTopSheet(Context context, int res) {
        final TopSheetDialog topSheetDialog = new TopSheetDialog(context, R.style.TopSheetDialog);
        topSheetDialog.setContentView(res);
        final TopSheetBehavior<FrameLayout> behavior = topSheetDialog.getBehavior();
        behavior.setState(TopSheetBehavior.STATE_EXPANDED);
        return topSheetDialog;
    }

    /**
     * Returns the sheet without calling show(). Unlike the other sheets here, it turns off both
     * cancel routes, so back press and outside touches leave it open and the content view must
     * offer its own way to dismiss it.
     */
    public final BottomSheetDialog showBottomSheet(Context context, View view) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        return bottomSheetDialog;
    }

    /**
     * Fills in omitted arguments before delegating; mask bits follow parameter order after the
     * receiver, starting with context as bit 1. Bit 4 stands for style and substitutes
     * R.style.SheetDialog, so mask 4 behaves like createBottomSheet(context, view,
     * R.style.SheetDialog).
     */
    public static BottomSheetDialog createBottomSheet$default(DialogHelper dialogHelper,
                                                             Context context,
                                                             View view,
                                                             int style,
                                                             int mask,
                                                             Object marker) {
        if ((mask & 4) != 0) {
            style = R.style.SheetDialog;
        }
        return dialogHelper.createBottomSheet(context, view, style);
    }

    /**
     * Like showBottomSheet but with a caller-chosen style and without changing cancelability, so
     * the dialog's own cancel defaults stay in force; returned unshown.
     */
    public final BottomSheetDialog createBottomSheet(Context context, View view, int style) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, style);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);
        return bottomSheetDialog;
    }

    /**
     * Shows a non-cancelable two-button alert whose message and labels are string resources. Each
     * button forwards to its callback, and the alert closes itself after either button, so the
     * callbacks need not dismiss it.
     */
    public final void showConfirmDialog(Context context,
                                        int message,
                                        int positiveButton,
                                        int negativeButton,
                                        Function0<Unit> onPositiveClick,
                                        Function0<Unit> onNegativeClick) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(positiveButton), new PositiveClickListener(onPositiveClick));
        alertDialog.setNegativeButton(context.getString(negativeButton), new NegativeClickListener(onNegativeClick));
        alertDialog.show();
    }

    /**
     * Bits 4 and 8 replace the button labels with the auction bet yes and no strings, and bits 16
     * and 32 replace the two callbacks with do-nothing singletons. message (bit 2) has no default.
     * For example, mask 60 keeps only context and message from the caller.
     */
    public static void showConfirmDialog$default(DialogHelper dialogHelper,
                                                 Context context,
                                                 int message,
                                                 int positiveButton,
                                                 int negativeButton,
                                                 Function0 onPositiveClick,
                                                 Function0 onNegativeClick,
                                                 int mask,
                                                 Object marker) {
        if ((mask & 4) != 0) {
            positiveButton = R.string.auction_info_bet_yes;
        }
        if ((mask & 8) != 0) {
            negativeButton = R.string.auction_info_bet_no;
        }
        if ((mask & 16) != 0) {
            onPositiveClick = NoOpAction.INSTANCE;
        }
        if ((mask & 32) != 0) {
            onNegativeClick = NoOpNegativeAction.INSTANCE;
        }
        dialogHelper.showConfirmDialog(context, message, positiveButton, negativeButton, onPositiveClick, onNegativeClick);
    }

    /**
     * Expanded sheet offering two paths: the title, body and coins-button label come from string
     * resources, and each button dismisses the sheet before running its callback. The view must
     * contain textViewPaidActionTitle, textViewPaidActionText, textViewButtonCoins and both
     * buttonPaidAction ids; otherwise findViewById yields null and the following call throws.
     */
    public final void showPaidActionDialog(Context context,
                                           View view,
                                           int titleRes,
                                           int textRes,
                                           int coinsButtonRes,
                                           Function0<Unit> onCoinsClick,
                                           Function0<Unit> onPremiumClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);
        final FontTextView textViewTitle = view.findViewById(R.id.textViewPaidActionTitle);
        textViewTitle.setText(titleRes);
        final TextView textViewText = view.findViewById(R.id.textViewPaidActionText);
        textViewText.setText(textRes);
        final FontTextView textViewButtons = view.findViewById(R.id.textViewButtonCoins);
        textViewButtons.setText(coinsButtonRes);
        final FrameLayout buttonCoins = view.findViewById(R.id.buttonPaidActionCoins);
        buttonCoins.setOnClickListener(new PaidCoinsClickListener(bottomSheetDialog, onCoinsClick));
        final FrameLayout buttonBuyPremium = view.findViewById(R.id.buttonPaidActionBuyPremium);
        buttonBuyPremium.setOnClickListener(new PaidPremiumClickListener(bottomSheetDialog, onPremiumClick));
        bottomSheetDialog.show();
    }

    /**
     * Bit 16 sets the coins label to the offer-trade-for-coins string, and bits 32 and 64 give the
     * coins and premium callbacks do-nothing defaults. The title and text resources (bits 4 and 8)
     * are always taken as passed.
     */
    public static void showPaidActionDialog$default(DialogHelper dialogHelper,
                                                    Context context,
                                                    View view,
                                                    int titleRes,
                                                    int textRes,
                                                    int coinsButtonRes,
                                                    Function0 onCoinsClick,
                                                    Function0 onPremiumClick,
                                                    int mask,
                                                    Object marker) {
        if ((mask & 16) != 0) {
            coinsButtonRes = R.string.offer_trade_create_for_coins;
        }
        if ((mask & 32) != 0) {
            onCoinsClick = NoOpOkAction.INSTANCE;
        }
        if ((mask & 64) != 0) {
            onPremiumClick = NoOpFeedbackAction.INSTANCE;
        }
        dialogHelper.showPaidActionDialog(context, view, titleRes, textRes, coinsButtonRes, onCoinsClick, onPremiumClick);
    }

    /**
     * Lets the user pick a price on two wheels, a whole part and hundredths from 0 to 99, preset
     * from defaultDoubleValue. Apply hands the value to onDoneClick through
     * PriceApplyClickListener, and cancel only dismisses.
     */
    public final void showPriceInputDialog(Context context,
                                           View view,
                                           int defaultIntIndex,
                                           Double defaultDoubleValue,
                                           Function1<? super Double, Unit> onDoneClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);

        final NumberPicker numberPickerInt = view.findViewById(R.id.numberPickerInt);
        numberPickerInt.setMinValue(0);
        // defaultIntIndex is the top of the whole-number wheel, so the preset's whole part and any
        // price the user can pick are bounded by it.
        numberPickerInt.setMaxValue(defaultIntIndex);

        final NumberPicker numberPickerDecimal = view.findViewById(R.id.numberPickerDecimal);
        numberPickerDecimal.setMinValue(0);
        numberPickerDecimal.setMaxValue(99);

        // Splits the decimal text of the default, so 12.5 becomes "12" and "5". A null default
        // turns into the text "null", which is one piece, so the presets are skipped.
        final List<String> params = StringsKt.split(
                String.valueOf(defaultDoubleValue),
                new String[]{"."},
                false,
                0);

        if (params.size() == 2) {
            // Both parses finish before either wheel is set. Text such as 1.0E7 splits into "1"
            // and "0E7", the second parse throws, and the catch leaves neither wheel preset.
            try {
                final int integerPart = Integer.parseInt(params.get(0));
                // A one-digit fraction means tenths, so it is scaled to hundredths: 12.5 gives 5 *
                // 10 = 50 on the decimal wheel, while 12.75 gives 75 unchanged.
                final int decimalPart = Integer.parseInt(params.get(1)) * (params.get(1).length() == 1 ? 10 : 1);

                numberPickerInt.setValue(integerPart);
                numberPickerDecimal.setValue(decimalPart);
            } catch (final NumberFormatException ignored) {
            }
        }

        final FrameLayout buttonMinPriceApply = view.findViewById(R.id.buttonMinPriceApply);
        // Apply reads both wheels from view at click time, so whatever the user last scrolled to
        // is what reaches onDoneClick.
        buttonMinPriceApply.setOnClickListener(new PriceApplyClickListener(view, context, onDoneClick, bottomSheetDialog));

        final FrameLayout buttonMinPriceCancel = view.findViewById(R.id.buttonMinPriceCancel);
        buttonMinPriceCancel.setOnClickListener(new PriceCancelClickListener(bottomSheetDialog));

        bottomSheetDialog.show();
    }

    /**
     * Shows a sheet with a live hours, minutes and seconds countdown starting at seconds, plus two
     * balance strings. If the count reaches zero, CountdownTicker dismisses the sheet and runs
     * onRise. Tapping continue dismisses first, which cancels the timer, then runs onCoinsClick,
     * so a tap before zero prevents onRise.
     */
    public final void showCountdownDialog(Context context,
                                          View view,
                                          int seconds,
                                          String balance,
                                          String skinCoins,
                                          Function0<Unit> onRise,
                                          Function0<Unit> onCoinsClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);

        // The no-argument Handler binds to the calling thread's Looper, so this method must be
        // called on a thread that has one, and every tick runs on that thread.
        final Handler handler = new Handler();
        // Mutable box shared with CountdownTicker, which decrements it on each tick.
        final Ref.IntRef secondsLeft = new Ref.IntRef();
        secondsLeft.element = seconds;
        final Runnable timerTask = new CountdownTicker(secondsLeft, context, view, handler, bottomSheetDialog, onRise);
        // The first tick comes after one second. The next line draws the starting value at once,
        // so the full time shows before any tick.
        handler.postDelayed(timerTask, 1000);
        setTimerText(context, view, secondsLeft.element);

        final AppCompatTextView textViewCoins = view.findViewById(R.id.textViewCoins);
        textViewCoins.setText(balance);

        final AppCompatTextView textViewSkinCoins = view.findViewById(R.id.textViewSkinCoins);
        textViewSkinCoins.setText(skinCoins);

        final FrameLayout buttonContinue = view.findViewById(R.id.buttonContinue);
        buttonContinue.setOnClickListener(new ContinueClickListener(bottomSheetDialog, onCoinsClick));

        // Every dismissal, including the one at zero, clears the handler, so no tick runs against
        // a closed sheet.
        bottomSheetDialog.setOnDismissListener(new CountdownDismissListener(handler));

        bottomSheetDialog.show();
    }

    /**
     * Shows the new balance as text. Continue only dismisses, and onSuccessClick runs from the
     * dismiss listener, so it fires however the sheet closes.
     */
    public final void showSuccessBalanceDialog(Context context,
                                               View view,
                                               int balance,
                                               Function0<Unit> onSuccessClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);

        final TextView textViewSuccessBalance = view.findViewById(R.id.textViewSuccessBalance);
        textViewSuccessBalance.setText(String.valueOf(balance));

        final FrameLayout buttonSuccessContinue = view.findViewById(R.id.buttonSuccessContinue);
        buttonSuccessContinue.setOnClickListener(new SuccessContinueClickListener(bottomSheetDialog));

        bottomSheetDialog.setOnDismissListener(new SuccessDismissListener(onSuccessClick));

        bottomSheetDialog.show();
    }

    /**
     * Uses the same layout ids and button behaviour as showPaidActionDialog, but the title and
     * body are ready strings and the coins-button label is left as the layout sets it.
     */
    public final void showPaymentDialog(Context context,
                                        View view,
                                        String title,
                                        String text,
                                        Function0<Unit> onCoinsClick,
                                        Function0<Unit> onPremiumClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);

        final FontTextView textViewTitle = view.findViewById(R.id.textViewPaidActionTitle);
        textViewTitle.setText(title);

        final TextView textViewText = view.findViewById(R.id.textViewPaidActionText);
        textViewText.setText(text);

        final FrameLayout buttonCoins = view.findViewById(R.id.buttonPaidActionCoins);
        buttonCoins.setOnClickListener(new PaymentCoinsClickListener(bottomSheetDialog, onCoinsClick));

        final FrameLayout buttonBuyPremium = view.findViewById(R.id.buttonPaidActionBuyPremium);
        buttonBuyPremium.setOnClickListener(new PaymentPremiumClickListener(bottomSheetDialog, onPremiumClick));

        bottomSheetDialog.show();
    }

    /**
     * Displays newName. Continue runs onSuccessClick before dismissing, so the callback runs while
     * the sheet is still showing; no dismiss listener is set, so other ways of closing it run
     * nothing.
     */
    public final void showNewNameDialog(Context context,
                                        View view,
                                        String newName,
                                        Function0<Unit> onSuccessClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);

        final AppCompatTextView textViewNewName = view.findViewById(R.id.textViewNewName);
        textViewNewName.setText(newName);

        final FrameLayout buttonContinue = view.findViewById(R.id.buttonNewNameContinue);
        buttonContinue.setOnClickListener(new NewNameContinueClickListener(onSuccessClick, bottomSheetDialog));

        bottomSheetDialog.show();
    }

    /**
     * Only onSuccessClick (bit 8) has a default, a do-nothing singleton; context, view and newName
     * are always taken from the caller.
     */
    public static void showNewNameDialog$default(DialogHelper dialogHelper,
                                                 Context context,
                                                 View view,
                                                 String newName,
                                                 Function0 onSuccessClick,
                                                 int mask,
                                                 Object marker) {
        if ((mask & 8) != 0) {
            onSuccessClick = NoOpDoneAction.INSTANCE;
        }
        dialogHelper.showNewNameDialog(context, view, newName, onSuccessClick);
    }

    /**
     * Two-choice payment picker. isGooglePaySelected starts true and is flipped by the two select
     * listeners, which also restyle the buttons; ContinuePayClickListener reads it on tap to
     * choose between onGooglePayClick and onYandexClick.
     */
    public final void showPaymentMethodDialog(Context context,
                                              View view,
                                              String price,
                                              Function0<Unit> onGooglePayClick,
                                              Function0<Unit> onYandexClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);

        final Ref.BooleanRef isGooglePaySelected = new Ref.BooleanRef();
        isGooglePaySelected.element = true;

        final FrameLayout buttonGooglePay = view.findViewById(R.id.buttonGooglePay);
        buttonGooglePay.setOnClickListener(new GooglePaySelectListener(isGooglePaySelected, view, context));

        final FrameLayout buttonQiwi = view.findViewById(R.id.buttonQiwi);
        // Tapping buttonQiwi sets the flag false, which routes continue to onYandexClick; price is
        // shown only on the continue label after this choice.
        buttonQiwi.setOnClickListener(new QiwiSelectListener(isGooglePaySelected, view, context, price));

        final FrameLayout buttonContinuePay = view.findViewById(R.id.buttonContinuePay);
        buttonContinuePay.setOnClickListener(new ContinuePayClickListener(isGooglePaySelected, onGooglePayClick, onYandexClick, bottomSheetDialog));

        bottomSheetDialog.show();
    }

    /**
     * Continue only dismisses; onDoneClick runs from the dismiss listener, so it fires on every
     * way the sheet closes.
     */
    public final void showCreateAuctionDialog(Context context,
                                       View view,
                                       Function0<Unit> onDoneClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);
        final FrameLayout buttonCreateAuctionContinue = view.findViewById(R.id.buttonCreateAuctionContinue);
        buttonCreateAuctionContinue.setOnClickListener(new CreateAuctionContinueClickListener(bottomSheetDialog));
        bottomSheetDialog.setOnDismissListener(new CreateAuctionDismissListener(onDoneClick));

        bottomSheetDialog.show();
    }

    /**
     * Bits 4, 8, 16 and 32 give do-nothing defaults to the four callbacks in parameter order;
     * context and view must be passed. For example, mask 48 keeps the success and feedback
     * callbacks but supplies defaults for onDismissListener and onSetAppearDate.
     */
    public static void showRatingDialog$default(DialogHelper dialogHelper,
                                                Context context,
                                                View view,
                                                Function0 onSuccessClick,
                                                Function0 onFeedbackClick,
                                                Function0 onDismissListener,
                                                Function0 onSetAppearDate,
                                                int mask,
                                                Object marker) {
        if ((mask & 4) != 0) {
            onSuccessClick = NoOpCoinsAction.INSTANCE;
        }
        if ((mask & 8) != 0) {
            onFeedbackClick = NoOpPremiumAction.INSTANCE;
        }
        if ((mask & 16) != 0) {
            onDismissListener = NoOpRiseAction.INSTANCE;
        }
        if ((mask & 32) != 0) {
            onSetAppearDate = NoOpCoinsClickAction.INSTANCE;
        }
        dialogHelper.showRatingDialog(context, view, onSuccessClick, onFeedbackClick, onDismissListener, onSetAppearDate);
    }

    /**
     * Rating sheet: send reads the rating, marks isRatingSent, and runs the success callback for a
     * rating of 4 or more or the feedback callback below that, then dismisses. The dismiss
     * listener always runs onSetAppearDate, and runs onDismissListener only when the sheet closed
     * without a send.
     */
    public final void showRatingDialog(Context context,
                                       View view,
                                       Function0<Unit> onSuccessClick,
                                       Function0<Unit> onFeedbackClick,
                                       Function0<Unit> onDismissListener,
                                       Function0<Unit> onSetAppearDate) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);
        // SendRatingClickListener sets this before calling dismiss(); otherwise closing after a
        // send would also fire onDismissListener.
        final Ref.BooleanRef isRatingSent = new Ref.BooleanRef();
        isRatingSent.element = false;

        final FrameLayout buttonSend = view.findViewById(R.id.buttonSend);
        buttonSend.setOnClickListener(new SendRatingClickListener(view, isRatingSent, onSuccessClick, onFeedbackClick, bottomSheetDialog));
        bottomSheetDialog.setOnDismissListener(new FeedbackDismissListener(onSetAppearDate, isRatingSent, onDismissListener));

        bottomSheetDialog.show();
    }

    /**
     * Bits 16 and 32 replace the two callbacks with do-nothing singletons; message and both button
     * labels (bits 2, 4 and 8) have no defaults.
     */
    public static void showMessageDialog$default(DialogHelper dialogHelper,
                                                 Context context,
                                                 String message,
                                                 String positiveButton,
                                                 String negativeButton,
                                                 Function0 onPositiveClick,
                                                 Function0 onNegativeClick,
                                                 int mask,
                                                 Object marker) {
        if ((mask & 16) != 0) {
            onPositiveClick = NoOpTitleAction.INSTANCE;
        }
        if ((mask & 32) != 0) {
            onNegativeClick = NoOpTextAction.INSTANCE;
        }
        dialogHelper.showMessageDialog(context, message, positiveButton, negativeButton, onPositiveClick, onNegativeClick);
    }

    /**
     * String-based counterpart of showConfirmDialog: a non-cancelable alert with two literal
     * button labels, each forwarding to its callback, and the alert closes itself on either
     * button.
     */
    public final void showMessageDialog(Context context,
                                        String message,
                                        String positiveButton,
                                        String negativeButton,
                                        Function0<Unit> onPositiveClick,
                                        Function0<Unit> onNegativeClick) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(positiveButton, new MessagePositiveListener(onPositiveClick));
        alertDialog.setNegativeButton(negativeButton, new MessageNegativeListener(onNegativeClick));
        alertDialog.show();
    }

    /**
     * Bit 2 sets the flag false, bit 16 uses the auction bet yes string as the button label, and
     * bit 32 supplies a do-nothing callback; title (bit 4) and message (bit 8) have no defaults.
     */
    public static void showAlertDialog$default(DialogHelper dialogHelper,
                                               Context context,
                                               boolean isCanceledOnTouchOutside,
                                               int title,
                                               int message,
                                               int positiveText,
                                               Function0 onPositiveClick,
                                               int mask,
                                               Object marker) {
        if ((mask & 2) != 0) {
            isCanceledOnTouchOutside = false;
        }
        if ((mask & 16) != 0) {
            positiveText = R.string.auction_info_bet_yes;
        }
        if ((mask & 32) != 0) {
            onPositiveClick = NoOpMessageAction.INSTANCE;
        }
        dialogHelper.showAlertDialog(context, isCanceledOnTouchOutside, title, message, positiveText, onPositiveClick);
    }

    /**
     * Titled one-button alert. The boolean goes to setCancelable, so true lets back press close
     * the alert without running onPositiveClick.
     */
    public final void showAlertDialog(Context context, boolean isCanceledOnTouchOutside, int title, int message, int positiveText, Function0<Unit> onPositiveClick) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(isCanceledOnTouchOutside);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(positiveText), new AlertPositiveListener(onPositiveClick));
        alertDialog.show();
    }

    /**
     * Same as showAlertDialog without a title; the button forwards through
     * SimpleAlertPositiveListener.
     */
    public final void showSimpleAlertDialog(Context context, boolean isCanceledOnTouchOutside, int message, int positiveText, Function0<Unit> onPositiveClick) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(isCanceledOnTouchOutside);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(positiveText), new SimpleAlertPositiveListener(onPositiveClick));
        alertDialog.show();
    }

    /**
     * Bit 2 defaults the cancelable flag to false and bit 16 the callback to a do-nothing
     * singleton; message and button text must be passed.
     */
    public static void showAlertMessageDialog$default(DialogHelper dialogHelper,
                                                      Context context,
                                                      boolean isCanceledOnTouchOutside,
                                                      String message,
                                                      String positiveButton,
                                                      Function0 onPositiveClick,
                                                      int mask,
                                                      Object marker) {
        if ((mask & 2) != 0) {
            isCanceledOnTouchOutside = false;
        }
        if ((mask & 16) != 0) {
            onPositiveClick = NoOpCancelAction.INSTANCE;
        }
        dialogHelper.showAlertMessageDialog(context, isCanceledOnTouchOutside, message, positiveButton, onPositiveClick);
    }

    /**
     * String-based one-button alert; as in showAlertDialog, the flag is passed to setCancelable.
     */
    public final void showAlertMessageDialog(Context context,
                                             boolean isCanceledOnTouchOutside,
                                             String message,
                                             String positiveButton,
                                             Function0<Unit> onPositiveClick) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setCancelable(isCanceledOnTouchOutside);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(positiveButton, new AlertMessagePositiveListener(onPositiveClick));
        alertDialog.show();
    }

    /**
     * Single-button sheet: the button runs onDoneClick and then dismisses. No dismiss listener is
     * set, so closing it any other way runs no callback.
     */
    public final void showPremiumNeededDialog(Context context,
                                              View view,
                                              Function0<Unit> onDoneClick) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.SheetDialog);
        bottomSheetDialog.setContentView(view);
        final BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetDialog.setDismissWithAnimation(true);
        final FrameLayout buttonNeedPremium = view.findViewById(R.id.buttonNeedPremium);
        buttonNeedPremium.setOnClickListener(new PremiumNeededClickListener(onDoneClick, bottomSheetDialog));

        bottomSheetDialog.show();
    }

    /**
     * Static entry point through which CountdownTicker redraws the timer text, which is otherwise
     * private to this class.
     */
    public static void updateTimer(DialogHelper dialogHelper,
                                   Context context,
                                   View view,
                                   int seconds) {
        dialogHelper.setTimerText(context, view, seconds);
    }

    /**
     * Passes the seconds total to TimeConverter for the hour, minute and second fields and writes
     * each one through formatWithLeadingZero. The view must contain textViewHour, textViewMinute
     * and textViewSecond.
     */
    private final void setTimerText(Context context,
                                    View view,
                                    int seconds) {
        final FontTextView textViewHour = view.findViewById(R.id.textViewHour);
        textViewHour.setText(IntExtensionsKt.formatWithLeadingZero(TimeConverter.INSTANCE.toHours(seconds), context));

        final FontTextView textViewMinute = view.findViewById(R.id.textViewMinute);
        textViewMinute.setText(IntExtensionsKt.formatWithLeadingZero(TimeConverter.INSTANCE.toMinutes(seconds), context));

        final FontTextView textViewSecond = view.findViewById(R.id.textViewSecond);
        textViewSecond.setText(IntExtensionsKt.formatWithLeadingZero(TimeConverter.INSTANCE.toSeconds(seconds), context));
    }

}
