package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.di.provider.AdLoadingActivitySubcomponent;
import com.evvadex.skinswipe.di.provider.WebViewPremiumPaymentActivityInjector;
import com.evvadex.skinswipe.ui.adLoading.AdLoadingActivity;
import com.evvadex.skinswipe.ui.adLoading.AdLoadingViewModel;
import com.evvadex.skinswipe.ui.premium.payment.PaymentViewModel;
import com.evvadex.skinswipe.ui.premium.payment.WebViewPremiumPaymentActivity;
import com.evvadex.skinswipe.ui.settings.faq.FaqActivity;
import com.evvadex.skinswipe.ui.settings.faq.FaqViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models that join the dependency graph.
 */
@Module(subcomponents = {AdLoadingActivitySubcomponent.class, WebViewPremiumPaymentActivityInjector.class})
public abstract class FaqAdsPaymentScreens {

    @Binds @IntoMap @ClassKey(AdLoadingActivity.class)
    abstract AndroidInjector.Factory<?> adLoadingActivity(AdLoadingActivitySubcomponent.Builder factory);

    @Binds @IntoMap @ClassKey(WebViewPremiumPaymentActivity.class)
    abstract AndroidInjector.Factory<?> webViewPremiumPaymentActivity(WebViewPremiumPaymentActivityInjector.Factory factory);

    @ContributesAndroidInjector
    abstract FaqActivity faqActivity();

    @Binds @IntoMap @ViewModelKey(FaqViewModel.class)
    abstract ViewModel faqViewModel(FaqViewModel vm);

    @Binds @IntoMap @ViewModelKey(AdLoadingViewModel.class)
    abstract ViewModel adLoadingViewModel(AdLoadingViewModel vm);

    @Binds @IntoMap @ViewModelKey(PaymentViewModel.class)
    abstract ViewModel paymentViewModel(PaymentViewModel vm);
}
