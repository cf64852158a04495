package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.chat.list.ChatsFragment;
import com.evvadex.skinswipe.chat.list.ChatsViewModel;
import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.auction.state.AuctionsFragment;
import com.evvadex.skinswipe.auction.state.AuctionsViewModel;
import com.evvadex.skinswipe.di.provider.PeopleFragmentInjector;
import com.evvadex.skinswipe.di.provider.TradesFragmentInjector;
import com.evvadex.skinswipe.trades.TradesFragment;
import com.evvadex.skinswipe.trades.TradesViewModel;
import com.evvadex.skinswipe.di.provider.RateFragmentInjector;
import com.evvadex.skinswipe.exchange.ExchangeFragment;
import com.evvadex.skinswipe.exchange.ExchangeViewModel;
import com.evvadex.skinswipe.feedback.FeedbackSendViewModel;
import com.evvadex.skinswipe.feedback.FeedbackSuccessViewModel;
import com.evvadex.skinswipe.feedback.RateFragment;
import com.evvadex.skinswipe.feedback.input.FeedbackFragment;
import com.evvadex.skinswipe.feedback.input.FeedbackInputViewModel;
import com.evvadex.skinswipe.filters2.FiltersFragment;
import com.evvadex.skinswipe.filters2.FiltersViewModel;
import com.evvadex.skinswipe.filters2.SelectedFiltersViewModel;
import com.evvadex.skinswipe.intersection.PeopleFragment;
import com.evvadex.skinswipe.intersection.PeopleViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models that join the dependency graph.
 */
@Module(subcomponents = {RateFragmentInjector.class, PeopleFragmentInjector.class, TradesFragmentInjector.class})
public abstract class UiCoreScreens {

    @Binds @IntoMap @ClassKey(RateFragment.class)
    abstract AndroidInjector.Factory<?> rateFragment(RateFragmentInjector.Factory factory);

    @Binds @IntoMap @ClassKey(PeopleFragment.class)
    abstract AndroidInjector.Factory<?> peopleFragment(PeopleFragmentInjector.Factory factory);

    @ContributesAndroidInjector
    abstract FeedbackFragment feedbackFragment();

    @ContributesAndroidInjector
    abstract FiltersFragment filtersFragment();

    @Binds @IntoMap @ViewModelKey(FeedbackSendViewModel.class)
    abstract ViewModel feedbackSendViewModel(FeedbackSendViewModel vm);

    @Binds @IntoMap @ViewModelKey(FeedbackSuccessViewModel.class)
    abstract ViewModel feedbackSuccessViewModel(FeedbackSuccessViewModel vm);

    @Binds @IntoMap @ViewModelKey(FeedbackInputViewModel.class)
    abstract ViewModel feedbackInputViewModel(FeedbackInputViewModel vm);

    @Binds @IntoMap @ViewModelKey(ExchangeViewModel.class)
    abstract ViewModel exchangeViewModel(ExchangeViewModel vm);

    @ContributesAndroidInjector
    abstract ExchangeFragment exchangeFragment();

    @Binds @IntoMap @ViewModelKey(FiltersViewModel.class)
    abstract ViewModel filtersViewModel(FiltersViewModel vm);

    @Binds @IntoMap @ViewModelKey(SelectedFiltersViewModel.class)
    abstract ViewModel selectedFiltersViewModel(SelectedFiltersViewModel vm);

    @Binds @IntoMap @ViewModelKey(PeopleViewModel.class)
    abstract ViewModel peopleViewModel(PeopleViewModel vm);

    @Binds @IntoMap @ViewModelKey(ChatsViewModel.class)
    abstract ViewModel chatsViewModel(ChatsViewModel vm);

    @ContributesAndroidInjector
    abstract ChatsFragment chatsFragment();

    // main-screen tabs
    @Binds @IntoMap @ClassKey(TradesFragment.class)
    abstract AndroidInjector.Factory<?> tradesFragment(TradesFragmentInjector.Factory factory);

    @Binds @IntoMap @ViewModelKey(TradesViewModel.class)
    abstract ViewModel tradesViewModel(TradesViewModel vm);

    @ContributesAndroidInjector
    abstract AuctionsFragment auctionsFragment();

    @Binds @IntoMap @ViewModelKey(AuctionsViewModel.class)
    abstract ViewModel auctionsViewModel(AuctionsViewModel vm);
}
