package com.evvadex.skinswipe.di.screens;

import androidx.lifecycle.ViewModel;

import com.evvadex.skinswipe.di.ViewModelKey;
import com.evvadex.skinswipe.di.provider.SuperTradeTakeItemsActivityInjector;
import com.evvadex.skinswipe.di.provider.TakeItemsActivityInjector;
import com.evvadex.skinswipe.di.provider.TradeActivityInjector;
import com.evvadex.skinswipe.di.provider.TradeInjector;
import com.evvadex.skinswipe.skinselect.CheckableSkinAdapter;
import com.evvadex.skinswipe.ui.balance.MarketBalanceActivity;
import com.evvadex.skinswipe.ui.balance.MarketBalanceViewModel;
import com.evvadex.skinswipe.ui.balance.addBalance.AddMarketBalanceFragment;
import com.evvadex.skinswipe.ui.balance.addBalance.AddMarketBalanceViewModel;
import com.evvadex.skinswipe.ui.balance.addBalance.WebViewAddMarketBalanceActivity;
import com.evvadex.skinswipe.ui.balance.transactions.MarketTransactionsFragment;
import com.evvadex.skinswipe.ui.balance.transactions.detail.DetailTransactionActivity;
import com.evvadex.skinswipe.ui.balance.transactions.detail.DetailTransactionViewModel;
import com.evvadex.skinswipe.skinselect.TradeSkinAdapter;
import com.evvadex.skinswipe.ui.createSuperTrade.give.SuperTradeGiveItemsActivity;
import com.evvadex.skinswipe.ui.createSuperTrade.give.SuperTradeGivePresenter;
import com.evvadex.skinswipe.ui.createSuperTrade.superTrade.CreateSuperTradeActivity;
import com.evvadex.skinswipe.ui.createSuperTrade.superTrade.CreateSuperTradeViewModel;
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeItemsActivity;
import com.evvadex.skinswipe.ui.createSuperTrade.take.SuperTradeTakeViewModel;
import com.evvadex.skinswipe.ui.createTrade.give.GiveItemsActivity;
import com.evvadex.skinswipe.ui.createTrade.give.GiveItemsPresenter;
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsActivity;
import com.evvadex.skinswipe.ui.createTrade.take.TakeItemsPresenter;
import com.evvadex.skinswipe.ui.createTrade.trade.CreateTradeActivity;
import com.evvadex.skinswipe.ui.createTrade.trade.CreateTradeViewModel;
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.NotEnoughPriceChatTradeDialog;
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.NotEnoughPriceTradeDialog;
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.PaidActionDialog;
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeActionViewModel;
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeLoadingViewModel;
import com.evvadex.skinswipe.ui.createTrade.trade.dialog.TradeStateViewModel;
import com.evvadex.skinswipe.ui.createTrade.trade.success.SuccessCreateTradeFragment;
import com.evvadex.skinswipe.ui.createTrade.trade.success.TradeMessageViewModel;
import com.evvadex.skinswipe.ui.counterBuy.CounterBuyActivity;
import com.evvadex.skinswipe.ui.counterBuy.CounterBuyViewModel;
import com.evvadex.skinswipe.ui.marketDetailTrade.MarketDetailTradeActivity;
import com.evvadex.skinswipe.ui.marketDetailTrade.MarketDetailTradeViewModel;
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesActivity;
import com.evvadex.skinswipe.ui.marketTrades.MarketTradesViewModel;
import com.evvadex.skinswipe.ui.marketTrades.all.AllTradesFragment;
import com.evvadex.skinswipe.ui.marketTrades.history.MarketHistoryTradesFragment;
import com.evvadex.skinswipe.ui.marketTrades.my.MyTradesFragment;
import com.evvadex.skinswipe.ui.skin.SkinInfoActivity;
import com.evvadex.skinswipe.ui.skin.SkinInfoViewModel;
import com.evvadex.skinswipe.ui.skin.price.SkinPricesActivity;
import com.evvadex.skinswipe.ui.skin.price.SkinPricesViewModel;
import com.evvadex.skinswipe.ui.trade.TradeActivity;
import com.evvadex.skinswipe.ui.trade.TradeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjector;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Screens and view models that join the dependency graph.
 */
@Module(subcomponents = {TradeActivityInjector.class, TakeItemsActivityInjector.class,
        SuperTradeTakeItemsActivityInjector.class, TradeInjector.class})
public abstract class TradeScreens {

    @Binds @IntoMap @ClassKey(TradeActivity.class)
    abstract AndroidInjector.Factory<?> tradeActivity(TradeActivityInjector.Factory factory);

    @Binds @IntoMap @ClassKey(TakeItemsActivity.class)
    abstract AndroidInjector.Factory<?> takeItemsActivity(TakeItemsActivityInjector.Factory factory);

    @Binds @IntoMap @ClassKey(SuperTradeTakeItemsActivity.class)
    abstract AndroidInjector.Factory<?> superTradeTakeItemsActivity(SuperTradeTakeItemsActivityInjector.Factory factory);

    @Binds @IntoMap @ClassKey(SuccessCreateTradeFragment.class)
    abstract AndroidInjector.Factory<?> successCreateTradeFragment(TradeInjector.Factory factory);

    @ContributesAndroidInjector
    abstract GiveItemsActivity giveItemsActivity();

    @ContributesAndroidInjector
    abstract CreateTradeActivity createTradeActivity();

    @ContributesAndroidInjector
    abstract NotEnoughPriceTradeDialog notEnoughPriceTradeDialog();

    @ContributesAndroidInjector
    abstract NotEnoughPriceChatTradeDialog notEnoughPriceChatTradeDialog();

    @ContributesAndroidInjector
    abstract PaidActionDialog paidActionDialog();

    @ContributesAndroidInjector
    abstract SuperTradeGiveItemsActivity superTradeGiveItemsActivity();

    @ContributesAndroidInjector
    abstract CreateSuperTradeActivity createSuperTradeActivity();

    @ContributesAndroidInjector
    abstract SkinInfoActivity skinInfoActivity();

    @ContributesAndroidInjector
    abstract SkinPricesActivity skinPricesActivity();

    @ContributesAndroidInjector
    abstract MarketBalanceActivity marketBalanceActivity();

    @ContributesAndroidInjector
    abstract AddMarketBalanceFragment addMarketBalanceFragment();

    @ContributesAndroidInjector
    abstract MarketTransactionsFragment marketTransactionsFragment();

    @ContributesAndroidInjector
    abstract WebViewAddMarketBalanceActivity webViewAddMarketBalanceActivity();

    @ContributesAndroidInjector
    abstract DetailTransactionActivity detailTransactionActivity();

    @ContributesAndroidInjector
    abstract MarketDetailTradeActivity marketDetailTradeActivity();

    @ContributesAndroidInjector
    abstract CounterBuyActivity counterBuyActivity();

    @ContributesAndroidInjector
    abstract MarketTradesActivity marketTradesActivity();

    @ContributesAndroidInjector
    abstract AllTradesFragment allTradesFragment();

    @ContributesAndroidInjector
    abstract MyTradesFragment myTradesFragment();

    @ContributesAndroidInjector
    abstract MarketHistoryTradesFragment marketHistoryTradesFragment();

    @Binds @IntoMap @ViewModelKey(TradeViewModel.class)
    abstract ViewModel tradeViewModel(TradeViewModel vm);

    @Binds @IntoMap @ViewModelKey(TakeItemsPresenter.class)
    abstract ViewModel takeItemsPresenter(TakeItemsPresenter vm);

    @Binds @IntoMap @ViewModelKey(GiveItemsPresenter.class)
    abstract ViewModel giveItemsPresenter(GiveItemsPresenter vm);

    @Binds @IntoMap @ViewModelKey(CreateTradeViewModel.class)
    abstract ViewModel createTradeViewModel(CreateTradeViewModel vm);

    @Binds @IntoMap @ViewModelKey(TradeStateViewModel.class)
    abstract ViewModel tradeStateViewModel(TradeStateViewModel vm);

    @Binds @IntoMap @ViewModelKey(TradeLoadingViewModel.class)
    abstract ViewModel tradeLoadingViewModel(TradeLoadingViewModel vm);

    @Binds @IntoMap @ViewModelKey(TradeActionViewModel.class)
    abstract ViewModel tradeActionViewModel(TradeActionViewModel vm);

    @Binds @IntoMap @ViewModelKey(TradeMessageViewModel.class)
    abstract ViewModel tradeMessageViewModel(TradeMessageViewModel vm);

    @Binds @IntoMap @ViewModelKey(SuperTradeTakeViewModel.class)
    abstract ViewModel superTradeTakeViewModel(SuperTradeTakeViewModel vm);

    @Binds @IntoMap @ViewModelKey(SuperTradeGivePresenter.class)
    abstract ViewModel superTradeGivePresenter(SuperTradeGivePresenter vm);

    @Binds @IntoMap @ViewModelKey(CreateSuperTradeViewModel.class)
    abstract ViewModel createSuperTradeViewModel(CreateSuperTradeViewModel vm);

    @Binds @IntoMap @ViewModelKey(SkinInfoViewModel.class)
    abstract ViewModel skinInfoViewModel(SkinInfoViewModel vm);

    @Binds @IntoMap @ViewModelKey(SkinPricesViewModel.class)
    abstract ViewModel skinPricesViewModel(SkinPricesViewModel vm);

    @Binds @IntoMap @ViewModelKey(MarketBalanceViewModel.class)
    abstract ViewModel marketBalanceViewModel(MarketBalanceViewModel vm);

    @Binds @IntoMap @ViewModelKey(AddMarketBalanceViewModel.class)
    abstract ViewModel addMarketBalanceViewModel(AddMarketBalanceViewModel vm);

    @Binds @IntoMap @ViewModelKey(DetailTransactionViewModel.class)
    abstract ViewModel detailTransactionViewModel(DetailTransactionViewModel vm);

    @Binds @IntoMap @ViewModelKey(MarketDetailTradeViewModel.class)
    abstract ViewModel marketDetailTradeViewModel(MarketDetailTradeViewModel vm);

    @Binds @IntoMap @ViewModelKey(CounterBuyViewModel.class)
    abstract ViewModel counterBuyViewModel(CounterBuyViewModel vm);

    @Binds @IntoMap @ViewModelKey(MarketTradesViewModel.class)
    abstract ViewModel marketTradesViewModel(MarketTradesViewModel vm);

    /** The checkable skin grid of the take and give steps; a new one for each screen. */
    @Provides
    static CheckableSkinAdapter checkableSkinAdapter() {
        return new CheckableSkinAdapter();
    }

    /** The chosen-skins strip of the trade steps; a new one for each use. */
    @Provides
    static TradeSkinAdapter tradeSkinAdapter() {
        return new TradeSkinAdapter();
    }
}
