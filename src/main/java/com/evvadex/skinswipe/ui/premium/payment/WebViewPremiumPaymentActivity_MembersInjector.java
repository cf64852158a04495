/*
 * Dagger members injector that fills WebViewPremiumPaymentActivity's view model factory.
 * injectMembers takes a factory from the provider on each call and writes it into the activity's
 * public field. This must run before the activity first reads its lazily created view model.
 */
package com.evvadex.skinswipe.ui.premium.payment;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class WebViewPremiumPaymentActivity_MembersInjector implements dagger.MembersInjector<WebViewPremiumPaymentActivity> {
    private final javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

    public WebViewPremiumPaymentActivity_MembersInjector(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<WebViewPremiumPaymentActivity> create(javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider) {
        return new WebViewPremiumPaymentActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(WebViewPremiumPaymentActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static form that sets the factory directly from a ready instance, without going through a
     * provider.
     */
    public static void injectViewModelFactory(WebViewPremiumPaymentActivity activity, MapViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
