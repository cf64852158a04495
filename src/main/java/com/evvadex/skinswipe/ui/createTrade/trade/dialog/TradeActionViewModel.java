/*
 * Gives a trade dialog two one-shot button signals. cancelTrade and acceptTrade each post a new
 * Event of true to their own channel, and the screen reads both through read-only getters. The
 * view model has no dependencies and keeps no other state.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

import javax.inject.Inject;

public final class TradeActionViewModel extends BaseViewModel {

    @Inject
    public TradeActionViewModel() {
    }

    private final MutableLiveData<Event<Boolean>> cancelResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> acceptResult = new MutableLiveData<>();

    public final LiveData<Event<Boolean>> getCancelResult() {
        return this.cancelResult;
    }

    public final LiveData<Event<Boolean>> getAcceptResult() {
        return this.acceptResult;
    }

    public final void cancelTrade() {
        // a fresh Event holding true, so content handlers on the screen run once per tap
        this.cancelResult.setValue(new Event<>(Boolean.TRUE));
    }

    /**
     * Works the same way as cancelTrade but writes the accept channel, so the two taps never
     * overwrite each other.
     */
    public final void acceptTrade() {
        this.acceptResult.setValue(new Event<>(Boolean.TRUE));
    }
}
