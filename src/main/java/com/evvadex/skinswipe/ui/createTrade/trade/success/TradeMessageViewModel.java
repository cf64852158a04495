/*
 * Holds a message string for a success screen as a one-shot Event. Each setMessage call wraps its
 * argument in a new Event, so the same text sent twice still reaches the screen twice.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.success;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

import javax.inject.Inject;

public final class TradeMessageViewModel extends BaseViewModel {

    @Inject
    public TradeMessageViewModel() {
    }

    private final MutableLiveData<Event<String>> messageResult = new MutableLiveData<>();

    public final void setMessage(String message) {
        // A null message is wrapped as it stands. The observer must cope with null content.
        this.messageResult.setValue(new Event(message));
    }

    public final LiveData<Event<String>> getMessageResult() {
        return this.messageResult;
    }
}
