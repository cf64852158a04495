/*
 * Dagger factory for TradesViewModel. It holds one provider for each constructor dependency and
 * builds a new view model on each get call. get resolves every provider at that moment and passes
 * the results to newInstance in constructor order: trades, user, ads, friends. The static create
 * and newInstance methods let callers build the factory or the view model without an instance.
 */
package com.evvadex.skinswipe.trades;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.TradesService;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TradesViewModelFactory implements Factory<TradesViewModel> {
    private final Provider<TradesService> tradesInteractorProvider;
    private final Provider<UserService> userInteractorProvider;
    private final Provider<AdsInteractor> adsInteractorProvider;
    private final Provider<FriendsInteractor> friendsInteractorProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public TradesViewModelFactory(Provider<TradesService> tradesInteractorProvider,
                                  Provider<UserService> userInteractorProvider,
                                  Provider<AdsInteractor> adsInteractorProvider,
                                  Provider<FriendsInteractor> friendsInteractorProvider) {
        this.tradesInteractorProvider = tradesInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.adsInteractorProvider = adsInteractorProvider;
        this.friendsInteractorProvider = friendsInteractorProvider;
    }

    public static TradesViewModel newInstance(TradesService tradesInteractor,
                                              UserService userInteractor,
                                              AdsInteractor adsInteractor,
                                              FriendsInteractor friendsInteractor) {
        return new TradesViewModel(tradesInteractor,
                userInteractor,
                adsInteractor,
                friendsInteractor);
    }

    @Override
    public TradesViewModel get() {
        // Each call fetches fresh values from all four providers, so any scoping of those values
        // is left to the providers.
        return newInstance(tradesInteractorProvider.get(),
                userInteractorProvider.get(),
                adsInteractorProvider.get(),
                friendsInteractorProvider.get());
    }

    /**
     * Same as calling the constructor directly.
     */
    public static TradesViewModelFactory create(Provider<TradesService> tradesInteractorProvider,
                                                Provider<UserService> userInteractorProvider,
                                                Provider<AdsInteractor> adsInteractorProvider,
                                                Provider<FriendsInteractor> friendsInteractorProvider) {
        return new TradesViewModelFactory(
                tradesInteractorProvider,
                userInteractorProvider,
                adsInteractorProvider,
                friendsInteractorProvider
        );
    }
}
