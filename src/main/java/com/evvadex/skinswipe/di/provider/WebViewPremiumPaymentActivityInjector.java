package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.premium.payment.WebViewPremiumPaymentActivity;

import dagger.android.AndroidInjector;

/**
 * Creates the injector for one WebViewPremiumPaymentActivity instance.
 */
public interface WebViewPremiumPaymentActivityInjector extends AndroidInjector<WebViewPremiumPaymentActivity> {

    interface Factory extends AndroidInjector.Factory<WebViewPremiumPaymentActivity> {

    }
}
