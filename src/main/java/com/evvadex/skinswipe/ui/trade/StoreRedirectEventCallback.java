/*
 * Closes the trade screen in response to a Boolean event. Before closing, it tries to start the
 * intent from ShareIntentsKt.createSteamIntent when the view model's loading event has been
 * consumed. It hands its callback to the event's handleNullable rather than handleContent, and the
 * Boolean it receives is never read.
 */
package com.evvadex.skinswipe.ui.trade;

import android.content.Intent;

import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.util.ShareIntentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StoreRedirectEventCallback extends Lambda<Unit> implements Function1<Event<? extends Boolean>, Unit> {
    /**
     * Both are set once by the constructor and read by the nested callback.
     */
    final TradeViewModel $viewModel;
    final TradeActivity this$0;

    StoreRedirectEventCallback(TradeViewModel tradeViewModel, TradeActivity tradeActivity) {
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
        event.handleNullable(new StoreRedirectAnswerCallback());
    }

    final class StoreRedirectAnswerCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        StoreRedirectAnswerCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean bool) {
            onAnswer(bool);
            return Unit.INSTANCE;
        }

        public final void onAnswer(Boolean bool) {
            Event<Boolean> loadingEvent = (Event) StoreRedirectEventCallback.this.$viewModel.getLoadingEvent().getValue();
            // A null or unconsumed loading event skips the redirect, leaving only finish().
            if (Intrinsics.areEqual(loadingEvent != null ? Boolean.valueOf(loadingEvent.isConsumed()) : null, Boolean.valueOf(true))) {
                try {
                    Intent createSteamIntent = ShareIntentsKt.createSteamIntent(StoreRedirectEventCallback.this.this$0);
                    // A null intent from createSteamIntent is skipped instead of being passed to
                    // startActivity.
                    if (createSteamIntent != null) {
                        StoreRedirectEventCallback.this.this$0.startActivity(createSteamIntent);
                    }
                } catch (Exception ignored) {
                    // the screen is closed below either way
                }
            }
            // Runs on every path, including after a failed or skipped redirect.
            StoreRedirectEventCallback.this.this$0.finish();
        }
    }
}
