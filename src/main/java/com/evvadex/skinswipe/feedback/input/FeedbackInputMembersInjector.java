package com.evvadex.skinswipe.feedback.input;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class FeedbackInputMembersInjector implements j.b<FeedbackFragment> {
    /**
     * Assigns the factory field directly; it must run before the fragment uses it.
     */
    public static void injectDependencies(FeedbackFragment instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
