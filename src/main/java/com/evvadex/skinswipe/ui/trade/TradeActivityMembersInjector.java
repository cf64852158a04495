/*
 * Dagger members injector that fills four fields of TradeActivity: the view model factory, the
 * comments adapter, and two TradeSkinsAdapter instances for given and taken items. Each static
 * inject method assigns one field. injectMembers calls all four with values it pulls from the
 * providers stored at construction, so none of the fields is set until it has run.
 */
package com.evvadex.skinswipe.ui.trade;

import com.evvadex.skinswipe.trades.TradeSkinsAdapter;
import com.evvadex.skinswipe.ui.auction.CommentsAdapter;
import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

public final class TradeActivityMembersInjector implements dagger.MembersInjector<TradeActivity> {
    public static void injectUserRepository(TradeActivity tradeActivity, MapViewModelFactory mapViewModelFactory) {
        tradeActivity.viewModelFactory = mapViewModelFactory;
    }

    /**
     * The target is givenItemsAdapter, which has the same type as the takenItemsAdapter set
     * further down.
     */
    public static void injectPrimaryDependency(TradeActivity tradeActivity, TradeSkinsAdapter givenItemsAdapter) {
        tradeActivity.givenItemsAdapter = givenItemsAdapter;
    }

    public static void injectSettingsInjector(TradeActivity tradeActivity, CommentsAdapter commentsAdapter) {
        tradeActivity.commentsAdapter = commentsAdapter;
    }

    public static void injectSecondaryDependency(TradeActivity tradeActivity, TradeSkinsAdapter takenItemsAdapter) {
        tradeActivity.takenItemsAdapter = takenItemsAdapter;
    }

    private final javax.inject.Provider<MapViewModelFactory> userRepositoryProvider;
    private final javax.inject.Provider<TradeSkinsAdapter> primaryDependencyProvider;
    private final javax.inject.Provider<CommentsAdapter> settingsInjectorProvider;
    private final javax.inject.Provider<TradeSkinsAdapter> secondaryDependencyProvider;

    /**
     * The order of the arguments matters: the second provider feeds givenItemsAdapter and the
     * fourth feeds takenItemsAdapter, and because both have the same type a swap would still
     * compile.
     */
    public TradeActivityMembersInjector(javax.inject.Provider<MapViewModelFactory> userRepositoryProvider, javax.inject.Provider<TradeSkinsAdapter> primaryDependencyProvider, javax.inject.Provider<CommentsAdapter> settingsInjectorProvider, javax.inject.Provider<TradeSkinsAdapter> secondaryDependencyProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.primaryDependencyProvider = primaryDependencyProvider;
        this.settingsInjectorProvider = settingsInjectorProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
    }

    public static TradeActivityMembersInjector create(javax.inject.Provider<MapViewModelFactory> userRepositoryProvider, javax.inject.Provider<TradeSkinsAdapter> primaryDependencyProvider, javax.inject.Provider<CommentsAdapter> settingsInjectorProvider, javax.inject.Provider<TradeSkinsAdapter> secondaryDependencyProvider) {
        return new TradeActivityMembersInjector(userRepositoryProvider, primaryDependencyProvider, settingsInjectorProvider, secondaryDependencyProvider);
    }

    @Override
    public void injectMembers(TradeActivity instance) {
        // The binding scope decides whether each get returns a new or a shared instance.
        injectUserRepository(instance, userRepositoryProvider.get());
        injectPrimaryDependency(instance, primaryDependencyProvider.get());
        injectSettingsInjector(instance, settingsInjectorProvider.get());
        injectSecondaryDependency(instance, secondaryDependencyProvider.get());
    }
}
