package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

/**
 * Cancel and accept go to separate channels. Each call builds a fresh Event, so repeated taps give
 * distinct events.
 */
public final class TradeActionViewModel extends BaseViewModel {

    private final p_2<Event<Boolean>> cancelResult = new p_2<>();
    private final p_2<Event<Boolean>> acceptResult = new p_2<>();

    public final LiveData<Event<Boolean>> getCancelResult() {
        return this.cancelResult;
    }

    public final LiveData<Event<Boolean>> getAcceptResult() {
        return this.acceptResult;
    }

    public final void cancelTrade() {
        // event without content, built through the default-argument constructor
        this.cancelResult.a(new Event(null, 1, null));
    }

    public final void acceptTrade() {
        this.acceptResult.a(new Event(null, 1, null));
    }
}
