package com.evvadex.skinswipe.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

import n.z.d.i_2;

/**
 * Keeps reset and completed send as separate streams, so observers can tell them apart.
 */
public final class FeedbackSendViewModel extends BaseViewModel {
    private final FeedbackInteractor interactor;

    private final p_2<Event<Boolean>> resetEvent;
    private final p_2<Event<Boolean>> sendResult;

    public FeedbackSendViewModel(FeedbackInteractor interactor) {
        i_2.b(interactor, "feedbackInteractor");
        this.interactor = interactor;

        resetEvent = new p_2<>();
        sendResult = new p_2<>();
    }

    public final LiveData<Event<Boolean>> getResetEvent() {
        return resetEvent;
    }

    public final LiveData<Event<Boolean>> getSendResult() {
        return sendResult;
    }

    public final void reset() {
        resetEvent.a(new Event(null, 1, null));
    }

    /**
     * Clears stored feedback through the interactor before any observer of the send result is
     * signalled.
     */
    public final void send() {
        interactor.resetFeedback();

        sendResult.a(new Event(null, 1, null));
    }
}
