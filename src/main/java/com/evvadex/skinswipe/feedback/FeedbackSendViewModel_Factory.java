/*
 * Dagger factory for the send view model. get asks the provider for a FeedbackInteractor every
 * time and builds a new view model through newInstance, so repeated calls return distinct
 * instances.
 */
package com.evvadex.skinswipe.feedback;

import com.evvadex.skinswipe.domain.FeedbackInteractor;

public final class FeedbackSendViewModel_Factory implements dagger.internal.Factory<FeedbackSendViewModel> {
    private final javax.inject.Provider<FeedbackInteractor> interactorProvider;

    public FeedbackSendViewModel_Factory(javax.inject.Provider<FeedbackInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static FeedbackSendViewModel newInstance(FeedbackInteractor interactor) {
        return new FeedbackSendViewModel(interactor);
    }

    /**
     * Only wraps the provider; nothing is resolved until get is called.
     */
    public static FeedbackSendViewModel_Factory create(javax.inject.Provider<FeedbackInteractor> interactorProvider) {
        return new FeedbackSendViewModel_Factory(interactorProvider);
    }

    @Override
    public FeedbackSendViewModel get() {
        return newInstance(interactorProvider.get());
    }
}
