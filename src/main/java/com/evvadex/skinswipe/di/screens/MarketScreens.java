package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.ui.buy.BuyActivity;
import com.evvadex.skinswipe.ui.buy.BuyViewModel;
import com.evvadex.skinswipe.ui.changePrices.ChangePricesActivity;
import com.evvadex.skinswipe.ui.changePrices.ChangePricesViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The market screens: the checkout (ui/buy) and the sale prices
 * (ui/changePrices). Their adapters have @Inject constructors.
 */
@Module
public abstract class MarketScreens {

    @ContributesAndroidInjector
    abstract BuyActivity buyActivity();

    @Binds @IntoMap @ViewModelKey(BuyViewModel.class)
    abstract ViewModel buyViewModel(BuyViewModel vm);

    @ContributesAndroidInjector
    abstract ChangePricesActivity changePricesActivity();

    @Binds @IntoMap @ViewModelKey(ChangePricesViewModel.class)
    abstract ViewModel changePricesViewModel(ChangePricesViewModel vm);
}
