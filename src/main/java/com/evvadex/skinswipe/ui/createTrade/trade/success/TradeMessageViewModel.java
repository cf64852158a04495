package com.evvadex.skinswipe.ui.createTrade.trade.success;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

public final class TradeMessageViewModel extends BaseViewModel {

    private final p_2<Event<String>> messageResult = new p_2<>();

    /**
     * Wraps the message as given; a null message goes into the Event unchanged.
     */
    public final void setMessage(String message) {
        this.messageResult.a(new Event(message));
    }

    public final LiveData<Event<String>> getMessageResult() {
        return this.messageResult;
    }
}
