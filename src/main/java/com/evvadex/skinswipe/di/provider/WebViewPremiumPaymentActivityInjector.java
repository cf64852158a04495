/*
 * Dagger-Android subcomponent whose factory creates the injector that supplies the injected
 * members of one WebViewPremiumPaymentActivity instance when it is created.
 */
package com.evvadex.skinswipe.di.provider;

import com.evvadex.skinswipe.ui.premium.payment.WebViewPremiumPaymentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface WebViewPremiumPaymentActivityInjector extends AndroidInjector<WebViewPremiumPaymentActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewPremiumPaymentActivity> {

    }
}
