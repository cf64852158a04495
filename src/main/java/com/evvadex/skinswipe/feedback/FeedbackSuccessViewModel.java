/*
 * Holds one event stream that notifyDone fills with a new Event, so observers of getResultEvent
 * can react when the step finishes; notifyDone must run on the main thread.
 */
package com.evvadex.skinswipe.feedback;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

public final class FeedbackSuccessViewModel extends BaseViewModel {

    @Inject
    public FeedbackSuccessViewModel() {
    }

    private final MutableLiveData<Event<Boolean>> resultEvent = new MutableLiveData<>();

    public final LiveData<Event<Boolean>> getResultEvent() {
        return resultEvent;
    }

    public final void notifyDone() {
        resultEvent.setValue(new Event(null, 1, null));
    }
}
