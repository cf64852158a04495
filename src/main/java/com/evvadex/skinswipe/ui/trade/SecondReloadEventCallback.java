/*
 * Passes a Boolean event on to the trade view model's checkFeedback, through a nested callback
 * given to the event's handleContent; the event's value plays no part.
 */
package com.evvadex.skinswipe.ui.trade;

import com.evvadex.skinswipe.base.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondReloadEventCallback extends Lambda<Unit> implements Function1<Event<? extends Boolean>, Unit> {
    /**
     * The only state is the view model that checkFeedback is called on, fixed at construction.
     */
    final TradeViewModel $viewModel;

    SecondReloadEventCallback(TradeViewModel tradeViewModel) {
        super(1);
        this.$viewModel = tradeViewModel;
    }

    @Override
    public Unit invoke(Event<? extends Boolean> event) {
        onEvent((Event<Boolean>) event);
        return Unit.INSTANCE;
    }

    public final void onEvent(Event<Boolean> event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        event.handleContent(new SecondReloadAnswerCallback());
    }

    final class SecondReloadAnswerCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        SecondReloadAnswerCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onAnswer(bool);
            return Unit.INSTANCE;
        }

        public final void onAnswer(Boolean bool) {
            // Any answer, including null, triggers the same call, so the event works purely as a
            // signal.
            SecondReloadEventCallback.this.$viewModel.checkFeedback();
        }
    }
}
