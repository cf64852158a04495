package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

import javax.inject.Inject;

/**
 * Has one channel. Every showLoading call builds a new Event, so each call is a separate
 * signal.
 */
public final class TradeLoadingViewModel extends BaseViewModel {

    @Inject
    public TradeLoadingViewModel() {
    }

    private final MutableLiveData<Event<Boolean>> loadingResult = new MutableLiveData<>();

    public final LiveData<Event<Boolean>> getLoadingResult() {
        return this.loadingResult;
    }

    public final void showLoading() {
        // a fresh Event holding true, so content handlers on the screen run once per tap
        this.loadingResult.setValue(new Event<>(Boolean.TRUE));
    }
}
