/*
 * Dagger members injector that sets the view model factory field on a RateFragment. injectMembers
 * takes a value from the provider on every call and hands it to the static injectDependencies,
 * which can also be called directly.
 */
package com.evvadex.skinswipe.feedback;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class FeedbackMembersInjector implements dagger.MembersInjector<RateFragment> {
    public static void injectDependencies(RateFragment rateFragment, MapViewModelFactory rateViewModelFactory) {
        // Writes the field directly, so the field must stay visible to this package.
        rateFragment.viewModelFactory = rateViewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public FeedbackMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static FeedbackMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new FeedbackMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(RateFragment instance) {
        injectDependencies(instance, viewModelFactoryProvider.get());
    }
}
