/*
 * Forwards a Boolean event from the trade view model back to it. Whenever the event's
 * handleContent runs the inner callback, the view model's checkFeedback is called, and the Boolean
 * value itself is ignored.
 */
package com.evvadex.skinswipe.ui.trade;

import com.evvadex.skinswipe.base.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReloadEventCallback extends Lambda<Unit> implements Function1<Event<? extends Boolean>, Unit> {
    final TradeViewModel $viewModel;

    /**
     * super(1) gives the Kotlin Lambda base its arity of one argument.
     */
    ReloadEventCallback(TradeViewModel tradeViewModel) {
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
        event.handleContent(new ReloadAnswerCallback());
    }

    final class ReloadAnswerCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ReloadAnswerCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onAnswer(bool);
            return Unit.INSTANCE;
        }

        public final void onAnswer(Boolean bool) {
            // The answer is not inspected: true, false and null all lead to the same checkFeedback
            // call.
            ReloadEventCallback.this.$viewModel.checkFeedback();
        }
    }
}
