package com.evvadex.skinswipe.ui.premium.payment;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class WebViewPremiumPaymentActivity_MembersInjector implements dagger.MembersInjector<WebViewPremiumPaymentActivity> {
    /**
     * Has to run before the activity first reads its view model, because the lazy view model needs
     * this factory.
     */
    public static void injectViewModelFactory(WebViewPremiumPaymentActivity activity, MapViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
