package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

/**
 * Has one channel. Every showLoading call builds a new empty Event, so each call is a separate
 * signal.
 */
public final class TradeLoadingViewModel extends BaseViewModel {

    private final MutableLiveData<Event<Boolean>> loadingResult = new MutableLiveData<>();

    public final LiveData<Event<Boolean>> getLoadingResult() {
        return this.loadingResult;
    }

    public final void showLoading() {
        // event without content, built through the default-argument constructor
        this.loadingResult.setValue(new Event(null, 1, null));
    }
}
