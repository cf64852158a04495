package com.evvadex.skinswipe.feedback;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class FeedbackMembersInjector implements j.b<RateFragment> {
    /**
     * Overwrites any factory already on the fragment; it must run before the fragment uses it.
     */
    public static void injectDependencies(RateFragment rateFragment, MapViewModelFactory rateViewModelFactory) {
        rateFragment.viewModelFactory = rateViewModelFactory;
    }
}
