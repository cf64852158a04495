/*
 * Sets the view model factory field of a PaidActionDialog. The static injectViewModelFactory
 * writes the value straight into the dialog, so that field cannot be private. The instance form
 * keeps a provider and fetches a factory from it on each injection.
 */
package com.evvadex.skinswipe.ui.createTrade.trade.dialog;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class ConfirmMembersInjector implements dagger.MembersInjector<PaidActionDialog> {
    public static void injectViewModelFactory(PaidActionDialog paidActionDialog, MapViewModelFactory mapViewModelFactory) {
        paidActionDialog.viewModelFactory = mapViewModelFactory;
    }

    /**
     * Read once per injectMembers call rather than once at construction, so two injections can
     * receive different factories if the provider returns new ones.
     */
    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public ConfirmMembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static ConfirmMembersInjector create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new ConfirmMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PaidActionDialog instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
