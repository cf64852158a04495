package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.ui.addCoin.AddCoinsActivity;
import com.evvadex.skinswipe.ui.auction.AuctionViewModel;
import com.evvadex.skinswipe.ui.auction.bet.BetViewModel;
import com.evvadex.skinswipe.ui.addCoin.AddCoinsViewModel;
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialViewModel;
import com.evvadex.skinswipe.ui.quests.QuestsActivity;
import com.evvadex.skinswipe.ui.quests.QuestsViewModel;
import com.evvadex.skinswipe.ui.quests.failed.QuestFailedActivity;
import com.evvadex.skinswipe.ui.quests.getReward.QuestGetRewardActivity;
import com.evvadex.skinswipe.ui.quests.getReward.QuestGetRewardViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models of the screens-coins part (coin shop, quests, premium, auction) that join
 * the dependency graph. Owner: screens-coins. Included by BindingScreens.
 * One line per screen: {@code @ContributesAndroidInjector abstract XActivity xActivity();}
 * One line per view model: {@code @Binds @IntoMap @ViewModelKey(XViewModel.class) abstract ViewModel xViewModel(XViewModel vm);}
 */
@Module
public abstract class CoinsScreens {

    @ContributesAndroidInjector
    abstract AddCoinsActivity addCoinsActivity();

    @Binds @IntoMap @ViewModelKey(AddCoinsViewModel.class)
    abstract ViewModel addCoinsViewModel(AddCoinsViewModel vm);

    @ContributesAndroidInjector
    abstract QuestsActivity questsActivity();

    @Binds @IntoMap @ViewModelKey(QuestsViewModel.class)
    abstract ViewModel questsViewModel(QuestsViewModel vm);

    @ContributesAndroidInjector
    abstract QuestFailedActivity questFailedActivity();

    @ContributesAndroidInjector
    abstract QuestGetRewardActivity questGetRewardActivity();

    @Binds @IntoMap @ViewModelKey(QuestGetRewardViewModel.class)
    abstract ViewModel questGetRewardViewModel(QuestGetRewardViewModel vm);

    @Binds @IntoMap @ViewModelKey(PremiumTrialViewModel.class)
    abstract ViewModel premiumTrialViewModel(PremiumTrialViewModel vm);

    @Binds @IntoMap @ViewModelKey(AuctionViewModel.class)
    abstract ViewModel auctionViewModel(AuctionViewModel vm);

    @Binds @IntoMap @ViewModelKey(BetViewModel.class)
    abstract ViewModel betViewModel(BetViewModel vm);
}
