/*
 * Dagger members injector that sets the view model factory field on a FeedbackFragment.
 * injectMembers pulls a value from the provider on every call and passes it to the static
 * injectDependencies, which can also be called directly.
 */
package com.evvadex.skinswipe.feedback.input;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class FeedbackInputMembersInjector implements dagger.MembersInjector<FeedbackFragment> {
    public static void injectDependencies(FeedbackFragment instance, MapViewModelFactory viewModelFactory) {
        // Assigns the field directly, so the field must stay visible to this package.
        instance.viewModelFactory = viewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public FeedbackInputMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static FeedbackInputMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new FeedbackInputMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(FeedbackFragment instance) {
        injectDependencies(instance, viewModelFactoryProvider.get());
    }
}
