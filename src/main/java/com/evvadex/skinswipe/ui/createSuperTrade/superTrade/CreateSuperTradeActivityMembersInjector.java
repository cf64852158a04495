/*
 * Supplies CreateSuperTradeActivity with its view-model factory. It does this as a dagger
 * MembersInjector that holds a Provider. Each injectMembers call asks that Provider for a value
 * and writes it into the activity's viewModelFactory field through the static injectDependency.
 */
package com.evvadex.skinswipe.ui.createSuperTrade.superTrade;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class CreateSuperTradeActivityMembersInjector implements dagger.MembersInjector<CreateSuperTradeActivity> {
    public static void injectDependency(CreateSuperTradeActivity createSuperTradeActivity, MapViewModelFactory mapViewModelFactory) {
        createSuperTradeActivity.viewModelFactory = mapViewModelFactory;
    }

    private final javax.inject.Provider<MapViewModelFactory> dependencyProvider;

    public CreateSuperTradeActivityMembersInjector(javax.inject.Provider<MapViewModelFactory> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static CreateSuperTradeActivityMembersInjector create(javax.inject.Provider<MapViewModelFactory> dependencyProvider) {
        return new CreateSuperTradeActivityMembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(CreateSuperTradeActivity instance) {
        // The Provider is asked again on every injection. Whether activities share one factory
        // therefore depends on how the Provider is bound.
        injectDependency(instance, dependencyProvider.get());
    }
}
