package com.evvadex.skinswipe.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

public final class FeedbackSuccessViewModel extends BaseViewModel {

    private final p_2<Event<Boolean>> resultEvent = new p_2<>();

    public final LiveData<Event<Boolean>> getResultEvent() {
        return resultEvent;
    }

    /**
     * A new Event is built on every call, so repeated calls are separate signals.
     */
    public final void notifyDone() {
        resultEvent.a(new Event(null, 1, null));
    }
}
