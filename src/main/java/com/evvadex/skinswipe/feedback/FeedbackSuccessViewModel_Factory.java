/*
 * A stateless Dagger factory, shared as a single instance, whose get still builds a new view model
 * on every call.
 */
package com.evvadex.skinswipe.feedback;

public final class FeedbackSuccessViewModel_Factory implements dagger.internal.Factory<FeedbackSuccessViewModel> {
    public static FeedbackSuccessViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public FeedbackSuccessViewModel get() {
        return newInstance();
    }

    /**
     * The holder class defers creating the shared factory until create is first called.
     */
    private static final class InstanceHolder {
        private static final FeedbackSuccessViewModel_Factory INSTANCE = new FeedbackSuccessViewModel_Factory();
    }

    public static FeedbackSuccessViewModel newInstance() {
        return new FeedbackSuccessViewModel();
    }
}
