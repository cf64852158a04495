package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

public final class TradeStateViewModel extends BaseViewModel {

    private final p_2<Event<Boolean>> acceptResult = new p_2<>();
    private final p_2<Event<Boolean>> cancelResult = new p_2<>();
    private final p_2<Event<Boolean>> stateResult;
    private final p_2<Event<Boolean>> isLoading = new p_2<>();

    /**
     * The state channel starts with an Event holding true, so the first toggleLoading yields
     * false.
     */
    public TradeStateViewModel() {
        p_2<Event<Boolean>> mutableLiveData = new p_2<>();
        LiveDataExtensionsKt.setValueChained(mutableLiveData, new Event(true));
        this.stateResult = mutableLiveData;
    }

    public final LiveData<Event<Boolean>> getStateResult() {
        return this.stateResult;
    }

    public final LiveData<Event<Boolean>> getCancelResult() {
        return this.cancelResult;
    }

    public final LiveData<Event<Boolean>> getAcceptResult() {
        return this.acceptResult;
    }

    public final LiveData<Event<Boolean>> getLoading() {
        return this.isLoading;
    }

    public final void cancelTrade() {
        // event without content, built through the default-argument constructor
        this.cancelResult.a(new Event(null, 1, null));
    }

    public final void acceptTrade() {
        this.acceptResult.a(new Event(null, 1, null));
    }

    /**
     * Flips the current content. True gives false and false gives true; a missing event or content
     * also gives false.
     */
    public final void toggleLoading() {
        Event<Boolean> event = this.stateResult.a();
        Boolean content;
        // a missing state counts as true
        boolean current = true;
        if (!(event == null || (content = event.getContent()) == null)) {
            current = content.booleanValue();
        }
        this.stateResult.a(new Event(Boolean.valueOf(!current)));
    }

    /**
     * Feeds the channel returned by getLoading, not acceptResult.
     */
    public final void confirmAccept() {
        this.isLoading.a(new Event(null, 1, null));
    }
}
