/*
 * Drives the feedback form. onInputChanged republishes each field change as an event and updates
 * one shared FeedbackButtonEnable, so the send button can follow whether name, email and text are
 * filled. submit validates the four values locally. Only when every check passes does it clear the
 * interactor's stored feedback and route the send request into submitResult; otherwise it posts an
 * error resource built from numeric codes. All LiveData writes use setValue, so these methods must
 * run on the main thread.
 */
package com.evvadex.skinswipe.feedback.input;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.data.remote.errors.ApiException;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;

import com.evvadex.skinswipe.data.remote.response.Errors;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackInputViewModel extends BaseViewModel {
    private final FeedbackInteractor interactor;
    private final MutableLiveData<Event<FeedbackInputWrapper>> inputChange;
    private final MutableLiveData<FeedbackButtonEnable> buttonState;

    private final MutableLiveData<Resource<Unit>> submitResult;

    public final void onInputChanged(FeedbackInputType type, boolean hasText) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.inputChange.setValue(new Event(new FeedbackInputWrapper(type, hasText)));
        // The stored instance is changed in place and set again, so observers receive the same
        // object each time.
        FeedbackButtonEnable state = (FeedbackButtonEnable)this.buttonState.getValue();
        if (state == null) {
            // With no state yet, an all-false state is created first and hasText is applied to it
            // below.
            state = new FeedbackButtonEnable(false, false, false, 7, (kotlin.jvm.internal.DefaultConstructorMarker)null);
        }
        if (state != null) {
            // PHONE matches no case, so a phone change only publishes the input event and sets the
            // unchanged state again.
            switch(type) {
            case NAME:
                state.setNameFilled(hasText);
                break;
            case EMAIL:
                state.setEmailFilled(hasText);
                break;
            case TEXT:
                state.setTextFilled(hasText);
            }

            this.buttonState.setValue(state);
        }

    }

    /**
     * Collects every failing check rather than stopping at the first, so one error resource can
     * carry several codes.
     */
    public final void submit(String name, String phone, String email, String text) {
        List<Integer> errorCodes = new ArrayList<>();
        // Name is checked only for being null or empty; it has no minimum length.
        if (!(name != null && name.length() != 0)) {
            errorCodes.add(110);
        }
        // Phone is optional: null or empty passes, but 1 to 4 characters gives 116.
        if ((phone != null && phone.length() != 0) && phone.length() < 5) {
            errorCodes.add(116);
        }

        // Null or empty email gives 111. Otherwise 1 to 4 characters gives 113 (e.g. "a@b"), so
        // the two codes never both apply.
        if (!(email != null && email.length() != 0)) {
            errorCodes.add(111);
        }

        if ((email != null && email.length() != 0) && email.length() < 5) {
            errorCodes.add(113);
        }

        // Text follows the same pair: 112 for null or empty, 115 for 1 to 4 characters.
        if (!(text != null && text.length() != 0)) {
            errorCodes.add(112);
        }

        if ((text != null && text.length() != 0) && text.length() < 5) {
            errorCodes.add(115);
        }

        if (errorCodes.isEmpty()) {
            interactor.resetFeedback();
            // The inherited subscribe helper routes the result of sendFeedback into submitResult.
            subscribe(this.interactor.sendFeedback(name, phone, email, text), this.submitResult);
        } else {
            this.submitResult.setValue(Resource.factory.error(new ApiException(Errors.Companion.createCustomErrors(errorCodes))));
        }
    }

    public final LiveData<FeedbackButtonEnable> getButtonState() {
        return this.buttonState;
    }

    public final LiveData<Event<FeedbackInputWrapper>> getInputChange() {
        return this.inputChange;
    }

    public final LiveData<Resource<Unit>> getSubmitResult() {
        return this.submitResult;
    }

    @Inject
    public FeedbackInputViewModel(FeedbackInteractor interactor) {
        Intrinsics.checkParameterIsNotNull(interactor, "feedbackInteractor");
        this.interactor = interactor;
        this.submitResult =  new MutableLiveData();

        this.inputChange = new MutableLiveData();
        this.buttonState = new MutableLiveData();
    }
}
