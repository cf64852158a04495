/*
 * Backs a trade dialog with four Event<Boolean> channels: accept taps, cancel taps, a loading
 * signal and a state flag. The constructor passes an Event of true for the state channel to
 * setValueChained. toggleLoading reads the state channel and posts its negation, and it touches
 * nothing else. getLoading exposes isLoading, which only confirmAccept writes.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import javax.inject.Inject;

public final class TradeStateViewModel extends BaseViewModel {

    private final MutableLiveData<Event<Boolean>> acceptResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> cancelResult = new MutableLiveData<>();
    /**
     * Assigned in the constructor rather than inline, so that it can be seeded before use.
     */
    private final MutableLiveData<Event<Boolean>> stateResult;
    private final MutableLiveData<Event<Boolean>> isLoading = new MutableLiveData<>();

    @Inject
    public TradeStateViewModel() {
        MutableLiveData<Event<Boolean>> mutableLiveData = new MutableLiveData<>();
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
        // a fresh Event holding true, so content handlers on the screen run once per tap
        this.cancelResult.setValue(new Event<>(Boolean.TRUE));
    }

    public final void acceptTrade() {
        this.acceptResult.setValue(new Event<>(Boolean.TRUE));
    }

    /**
     * The value is read and then rewritten on the same thread, so two toggles in a row always
     * alternate.
     */
    public final void toggleLoading() {
        Event<Boolean> event = this.stateResult.getValue();
        Boolean content;
        // a missing state counts as true
        boolean current = true;
        if (!(event == null || (content = event.getContent()) == null)) {
            current = content.booleanValue();
        }
        // Example: stored true posts false, and stored false posts true. With no stored value, or
        // a null content, the result is also false.
        this.stateResult.setValue(new Event(Boolean.valueOf(!current)));
    }

    /**
     * Writes only isLoading, so observers of getLoading react here and not to toggleLoading.
     */
    public final void confirmAccept() {
        this.isLoading.setValue(new Event<>(Boolean.TRUE));
    }
}
