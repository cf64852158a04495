/*
 * Dagger members injector that writes a MapViewModelFactory into PeopleFragment's public field.
 * injectMembers asks the provider for a factory on each call and passes it to the static helper,
 * which assigns the field directly. The fragment's lazy view model lookup reads that field later.
 */
package com.evvadex.skinswipe.intersection;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class PeopleFragment_MembersInjector implements dagger.MembersInjector<PeopleFragment> {

    public static void injectViewModelFactory(PeopleFragment peopleFragment, MapViewModelFactory mapViewModelFactory) {
        peopleFragment.viewModelFactory = mapViewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public PeopleFragment_MembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static PeopleFragment_MembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new PeopleFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PeopleFragment instance) {
        // Each injection calls provider.get() again; whether it yields a shared factory depends on
        // the binding behind the provider.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
