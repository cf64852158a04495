/*
 * Maps feedback actions onto a SessionRepository. The two boolean checks return isConnected and
 * isAuthorized directly, sendFeedback returns the Completable from login, and the two void methods
 * call logout and refreshSession. Only sendFeedback produces a stream; the others return a plain
 * value or nothing.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.repository2.SessionRepository;

public final class FeedbackInteractor {
    private final SessionRepository feedbackRepository;

    public FeedbackInteractor(SessionRepository feedbackRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(feedbackRepository, "feedbackRepository");
        this.feedbackRepository = feedbackRepository;
    }

    public final boolean isFeedbackSent() {
        return this.feedbackRepository.isConnected();
    }

    public final boolean isFeedbackRequested() {
        return this.feedbackRepository.isAuthorized();
    }

    /**
     * None of the four strings goes through Intrinsics.checkParameterIsNotNull; they are forwarded in this order.
     */
    public final io.reactivex.Completable sendFeedback(String emailAddress, String subject,  String body, String deviceStats){
        return feedbackRepository.login(emailAddress, subject, body, deviceStats);
    }

    public final void markFeedbackShown() {
        this.feedbackRepository.logout();
    }

    public final void resetFeedback() {
        this.feedbackRepository.refreshSession();
    }


}
