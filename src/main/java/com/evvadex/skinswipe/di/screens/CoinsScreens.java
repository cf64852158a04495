package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.di.provider.AuctionGiveItemsSubcomponent;
import com.evvadex.skinswipe.di.provider.AuctionSubcomponent;
import com.evvadex.skinswipe.di.provider.BetSubcomponent;
import com.evvadex.skinswipe.ui.auction.AuctionActivity;
import com.evvadex.skinswipe.ui.auction.AuctionBetsAdapter;
import com.evvadex.skinswipe.ui.auction.bet.BetActivity;
import com.evvadex.skinswipe.ui.auction.createBet.giveItems.BetGiveItemsActivity;
import com.evvadex.skinswipe.ui.auction.createBet.giveItems.BetGiveItemsPresenter;
import com.evvadex.skinswipe.ui.auction.createBet.offerBet.CreateBetActivity;
import com.evvadex.skinswipe.ui.auction.createBet.offerBet.CreateBetViewModel;
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionActivity;
import com.evvadex.skinswipe.ui.createAuction.auction.CreateAuctionViewModel;
import com.evvadex.skinswipe.ui.createAuction.give.AuctionGiveItemsActivity;
import com.evvadex.skinswipe.ui.createAuction.give.CreateAuctionPresenter;
import com.evvadex.skinswipe.ui.premium.trial.PremiumTrialActivity;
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
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models (coin shop, quests, premium, auction) that join the dependency graph.
 * Included by BindingScreens.
 */
@Module(subcomponents = {AuctionSubcomponent.class, BetSubcomponent.class, AuctionGiveItemsSubcomponent.class})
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

    @ContributesAndroidInjector
    abstract PremiumTrialActivity premiumTrialActivity();

    // auction detail, bet, new bet, new auction
    @Binds @IntoMap @ClassKey(AuctionActivity.class)
    abstract AndroidInjector.Factory<?> auctionActivity(AuctionSubcomponent.Builder f);

    @Binds @IntoMap @ClassKey(BetActivity.class)
    abstract AndroidInjector.Factory<?> betActivity(BetSubcomponent.Builder f);

    @ContributesAndroidInjector
    abstract BetGiveItemsActivity betGiveItemsActivity();

    @Binds @IntoMap @ViewModelKey(BetGiveItemsPresenter.class)
    abstract ViewModel betGiveItemsPresenter(BetGiveItemsPresenter vm);

    @ContributesAndroidInjector
    abstract CreateBetActivity createBetActivity();

    @Binds @IntoMap @ViewModelKey(CreateBetViewModel.class)
    abstract ViewModel createBetViewModel(CreateBetViewModel vm);

    @Binds @IntoMap @ClassKey(AuctionGiveItemsActivity.class)
    abstract AndroidInjector.Factory<?> auctionGiveItemsActivity(AuctionGiveItemsSubcomponent.Builder f);

    @Binds @IntoMap @ViewModelKey(CreateAuctionPresenter.class)
    abstract ViewModel createAuctionPresenter(CreateAuctionPresenter vm);

    @ContributesAndroidInjector
    abstract CreateAuctionActivity createAuctionActivity();

    @Binds @IntoMap @ViewModelKey(CreateAuctionViewModel.class)
    abstract ViewModel createAuctionViewModel(CreateAuctionViewModel vm);

    // the auction screens' adapters without an @Inject constructor (a new one per screen)
    @Provides
    static AuctionBetsAdapter auctionBetsAdapter() {
        return new AuctionBetsAdapter();
    }

    @Provides
    static com.evvadex.skinswipe.ui.auction.CreateAuctionFilterAdapter auctionFilterAdapter() {
        return new com.evvadex.skinswipe.ui.auction.CreateAuctionFilterAdapter();
    }
}
