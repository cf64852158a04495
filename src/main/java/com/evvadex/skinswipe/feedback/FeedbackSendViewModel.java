/*
 * View model for the feedback send step, exposing two event streams through read-only getters.
 * reset posts a reset event. send clears the interactor's stored feedback and then posts the send
 * result. Both methods call setValue, so they must run on the main thread.
 */
package com.evvadex.skinswipe.feedback;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSendViewModel extends BaseViewModel {
    private final FeedbackInteractor interactor;

    private final MutableLiveData<Event<Boolean>> resetEvent;
    private final MutableLiveData<Event<Boolean>> sendResult;

    @Inject
    public FeedbackSendViewModel(FeedbackInteractor interactor) {
        Intrinsics.checkParameterIsNotNull(interactor, "feedbackInteractor");
        this.interactor = interactor;

        resetEvent = new MutableLiveData<>();
        sendResult = new MutableLiveData<>();
    }

    public final LiveData<Event<Boolean>> getResetEvent() {
        return resetEvent;
    }

    public final LiveData<Event<Boolean>> getSendResult() {
        return sendResult;
    }

    public final void reset() {
        resetEvent.setValue(new Event(null, 1, null));
    }

    public final void send() {
        interactor.resetFeedback();

        // Posted after resetFeedback returns, so observers see the event only once the stored
        // feedback has been cleared.
        sendResult.setValue(new Event(null, 1, null));
    }
}
