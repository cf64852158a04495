/*
 * Dagger factory for AuctionsViewModel. It stores one provider per constructor dependency. On each
 * get it pulls a value from every provider and passes them to newInstance, which calls the
 * constructor. create and newInstance are static, so the factory or the view model can be built
 * without an existing factory instance.
 */
package com.evvadex.skinswipe.auction.state;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;

public final class AuctionsViewModelFactory implements dagger.internal.Factory<AuctionsViewModel> {

    private final javax.inject.Provider<AuctionsInteractor> auctionsInteractor;
    private final javax.inject.Provider<UserService> userInteractor;
    private final javax.inject.Provider<AdsInteractor> adsInteractor;
    private final javax.inject.Provider<FriendsInteractor> friendsInteractor;

    public AuctionsViewModelFactory(javax.inject.Provider<AuctionsInteractor> auctionsInteractor,
                                    javax.inject.Provider<UserService> userInteractor,
                                    javax.inject.Provider<AdsInteractor> adsInteractor,
                                    javax.inject.Provider<FriendsInteractor> friendsInteractor) {
        this.auctionsInteractor = auctionsInteractor;
        this.userInteractor = userInteractor;
        this.adsInteractor = adsInteractor;
        this.friendsInteractor = friendsInteractor;
    }

    public static AuctionsViewModel newInstance(AuctionsInteractor auctionsInteractor,
                                                UserService userInteractor,
                                                AdsInteractor adsInteractor,
                                                FriendsInteractor friendsInteractor) {
        // Argument order must match the constructor: auctions, user, ads, then friends interactor;
        // a null in any of them throws.
        return new AuctionsViewModel(auctionsInteractor, userInteractor, adsInteractor, friendsInteractor);
    }

    public static AuctionsViewModelFactory create(javax.inject.Provider<AuctionsInteractor> auctionsInteractor,
                                                  javax.inject.Provider<UserService> userInteractor,
                                                  javax.inject.Provider<AdsInteractor> adsInteractor,
                                                  javax.inject.Provider<FriendsInteractor> friendsInteractor) {
        return new AuctionsViewModelFactory(auctionsInteractor, userInteractor, adsInteractor, friendsInteractor);
    }

    @Override
    public AuctionsViewModel get() {
        // Each call builds a new AuctionsViewModel and fetches dependencies in constructor order.
        return newInstance(auctionsInteractor.get(), userInteractor.get(), adsInteractor.get(), friendsInteractor.get());
    }
}
