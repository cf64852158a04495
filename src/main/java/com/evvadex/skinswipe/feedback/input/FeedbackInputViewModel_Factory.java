/*
 * Dagger factory for the input view model. get pulls a FeedbackInteractor from the provider on
 * every call and builds a new view model through newInstance, so each call returns its own
 * instance.
 */
package com.evvadex.skinswipe.feedback.input;

import com.evvadex.skinswipe.domain.FeedbackInteractor;

public final class FeedbackInputViewModel_Factory implements dagger.internal.Factory<FeedbackInputViewModel> {
    private final javax.inject.Provider<FeedbackInteractor> interactorProvider;

    public FeedbackInputViewModel_Factory(javax.inject.Provider<FeedbackInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static FeedbackInputViewModel newInstance(FeedbackInteractor feedbackInteractor) {
        return new FeedbackInputViewModel(feedbackInteractor);
    }

    public static FeedbackInputViewModel_Factory create(javax.inject.Provider<FeedbackInteractor> interactorProvider) {
        // Only stores the provider; no interactor is resolved until get is called.
        return new FeedbackInputViewModel_Factory(interactorProvider);
    }

    @Override
    public FeedbackInputViewModel get() {
        return newInstance(interactorProvider.get());
    }
}
