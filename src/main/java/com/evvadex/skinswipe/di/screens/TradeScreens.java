package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity;
import com.evvadex.skinswipe.ui.balance.MarketBalanceViewModel;
import com.evvadex.skinswipe.ui.balance.addBalance.AddMarketBalanceFragment;
import com.evvadex.skinswipe.ui.balance.addBalance.AddMarketBalanceViewModel;
import com.evvadex.skinswipe.ui.balance.addBalance.WebViewAddMarketBalanceActivity;
import com.evvadex.skinswipe.ui.balance.transactions.MarketTransactionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models of the screens-trade part that join the dependency graph. Owner:
 * screens-trade.
 * One line per screen: {@code @ContributesAndroidInjector abstract XActivity xActivity();}
 * One line per view model: {@code @Binds @IntoMap @ViewModelKey(XViewModel.class) abstract ViewModel xViewModel(XViewModel vm);}
 */
@Module
public abstract class TradeScreens {

    @ContributesAndroidInjector
    abstract MarketBalanceActivity marketBalanceActivity();

    @ContributesAndroidInjector
    abstract AddMarketBalanceFragment addMarketBalanceFragment();

    @ContributesAndroidInjector
    abstract MarketTransactionsFragment marketTransactionsFragment();

    @ContributesAndroidInjector
    abstract WebViewAddMarketBalanceActivity webViewAddMarketBalanceActivity();

    @Binds @IntoMap @ViewModelKey(MarketBalanceViewModel.class)
    abstract ViewModel marketBalanceViewModel(MarketBalanceViewModel vm);

    @Binds @IntoMap @ViewModelKey(AddMarketBalanceViewModel.class)
    abstract ViewModel addMarketBalanceViewModel(AddMarketBalanceViewModel vm);
}
