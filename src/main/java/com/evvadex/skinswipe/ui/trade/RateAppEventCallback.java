/*
 * Handles a one-off Boolean event from the trade view model by choosing among three things: ask
 * for an app rating, start the intent from ShareIntentsKt.createSteamIntent, or simply close the
 * screen. The outer callback hands a RateAppAnswerCallback to the event's handleContent. That
 * answer is then combined with whether the view model's loading event has been consumed. A false
 * or null answer shows the bottom_sheet_rate_application layout through
 * DialogHelper.showRatingDialog, wired with small Function0 actions that show RateFragment or
 * FeedbackFragment, finish the activity, start that intent, or call cancelFeedback. A true answer
 * finishes the activity, first starting the intent when loading was consumed.
 */
package com.evvadex.skinswipe.ui.trade;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.feedback.RateFragment;
import com.evvadex.skinswipe.feedback.input.FeedbackFragment;
import com.evvadex.skinswipe.util.ShareIntentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RateAppEventCallback extends Lambda<Unit> implements Function1<Event<? extends Boolean>, Unit> {
    /**
     * Set in the constructor and read by the nested classes through RateAppEventCallback.this.
     */
    final TradeViewModel $viewModel;
    final TradeActivity this$0;

    RateAppEventCallback(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
        super(1);
        this.$viewModel = tradeViewModel;
        this.this$0 = tradeActivity;
    }

    @Override
    public Unit invoke(Event<? extends Boolean> event) {
        onEvent((Event<Boolean>) event);
        return Unit.INSTANCE;
    }

    public final void onEvent(Event<Boolean> event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        event.handleContent(new RateAppAnswerCallback());
    }

    final class RateAppAnswerCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        RateAppAnswerCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onAnswer(bool);
            return Unit.INSTANCE;
        }

        /**
         * There are four outcomes. Consumed loading with a non-true answer shows the first dialog.
         * Consumed loading with a true answer starts the intent and then finishes. Otherwise, a
         * non-true answer shows the second dialog, and a true answer just finishes.
         */
        public final void onAnswer(Boolean bool) {
            Event<Boolean> loadingEvent = (Event) RateAppEventCallback.this.$viewModel.getLoadingEvent().getValue();
            // A null loading event, or one not yet consumed, compares unequal to true and takes
            // the else branch.
            if (Intrinsics.areEqual(loadingEvent != null ? Boolean.valueOf(loadingEvent.isConsumed()) : null, Boolean.valueOf(true))) {
                if (!Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
                    DialogHelper dialogHelper = DialogHelper.INSTANCE;
                    TradeActivity tradeActivity2 = RateAppEventCallback.this.this$0;
                    // Passing rootView with attachToRoot false lets the layout resolve its
                    // parameters against that parent without adding the view to it.
                    View inflate = LayoutInflater.from(tradeActivity2).inflate(R.layout.bottom_sheet_rate_application, (NestedScrollView) RateAppEventCallback.this.this$0.findCachedView(R.id.rootView), false);
                    Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(this\u2026                        )");
                    // No sixth action is passed, so the dialog helper's default for that slot
                    // applies. The return skips the finish() below, so the screen stays open while
                    // the dialog shows.
                    DialogHelper.showRatingDialog$default(dialogHelper, tradeActivity2, inflate, new RateYesAnalyticsAction(), new RateLaterAnalyticsAction(), new OpenStoreAndFinishAction(), null, 32, null);
                    return;
                }
                TradeActivity tradeActivity = RateAppEventCallback.this.this$0;
                // There is no return here: control falls through to the finish() after the if, so
                // the intent starts and then the screen closes.
                tradeActivity.startActivity(ShareIntentsKt.createSteamIntent(tradeActivity));
            } else if (!Intrinsics.areEqual(bool, Boolean.valueOf(true))) {
                DialogHelper dialogHelper2 = DialogHelper.INSTANCE;
                TradeActivity tradeActivity3 = RateAppEventCallback.this.this$0;
                View inflate2 = LayoutInflater.from(tradeActivity3).inflate(R.layout.bottom_sheet_rate_application, (NestedScrollView) RateAppEventCallback.this.this$0.findCachedView(R.id.rootView), false);
                Intrinsics.checkExpressionValueIsNotNull(inflate2, "LayoutInflater.from(this\u2026                        )");
                // In this variant, the third action only finishes and the fourth asks the view
                // model to cancel feedback.
                dialogHelper2.showRatingDialog(tradeActivity3, inflate2, new RateNoAnalyticsAction(), new RateNoLaterAnalyticsAction(), new FinishActivityAction(), new DeclineRateAction());
                return;
            }
            // Reached for a true answer on either branch.
            RateAppEventCallback.this.this$0.finish();
        }

        final class RateYesAnalyticsAction extends Lambda<Unit> implements Function0<Unit> {
            RateYesAnalyticsAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Shows a new RateFragment under the tag "javaClass" on the activity's fragment
                // manager.
                RateFragment.Companion.newInstance().show(RateAppEventCallback.this.this$0.getSupportFragmentManager(), "javaClass");
            }
        }

        final class RateLaterAnalyticsAction extends Lambda<Unit> implements Function0<Unit> {
            RateLaterAnalyticsAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Shows a new FeedbackFragment under the same tag.
                FeedbackFragment.Factory.newInstance().show(RateAppEventCallback.this.this$0.getSupportFragmentManager(), "javaClass");
            }
        }

        final class OpenStoreAndFinishAction extends Lambda<Unit> implements Function0<Unit> {
            OpenStoreAndFinishAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * Starts the intent from createSteamIntent and then finishes the activity, so this
             * dialog choice both leaves and closes the trade screen.
             */
            public final void run() {
                TradeActivity tradeActivity = RateAppEventCallback.this.this$0;
                tradeActivity.startActivity(ShareIntentsKt.createSteamIntent(tradeActivity));
                RateAppEventCallback.this.this$0.finish();
            }
        }

        final class RateNoAnalyticsAction extends Lambda<Unit> implements Function0<Unit> {
            RateNoAnalyticsAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * Same effect as RateYesAnalyticsAction, used in the dialog shown when loading was not
             * consumed.
             */
            public final void run() {
                RateFragment.Companion.newInstance().show(RateAppEventCallback.this.this$0.getSupportFragmentManager(), "javaClass");
            }
        }

        final class RateNoLaterAnalyticsAction extends Lambda<Unit> implements Function0<Unit> {
            RateNoLaterAnalyticsAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * Same effect as RateLaterAnalyticsAction, for the second dialog.
             */
            public final void run() {
                FeedbackFragment.Factory.newInstance().show(RateAppEventCallback.this.this$0.getSupportFragmentManager(), "javaClass");
            }
        }

        final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
            FinishActivityAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * Closes the screen without starting any intent.
             */
            public final void run() {
                RateAppEventCallback.this.this$0.finish();
            }
        }

        final class DeclineRateAction extends Lambda<Unit> implements Function0<Unit> {
            DeclineRateAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * Reaches the view model through TradeActivity.getViewModel and asks it to cancel
             * feedback; the screen is not finished here.
             */
            public final void run() {
                TradeActivity.getViewModel(RateAppEventCallback.this.this$0).cancelFeedback();
            }
        }
    }
}
