package com.evvadex.skinswipe.ui.news;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.NewsInteractor;
import com.evvadex.skinswipe.domain.SteamFriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;

/**
 * Builds NewsViewModel for dependency injection from five providers. Each get resolves every
 * provider again and passes the results to newInstance, which calls the constructor. The
 * constructor and create take the providers in the order news, friends, user, ads, Steam friends.
 * newInstance and NewsViewModel's constructor use that same order, so the arguments line up.
 */
public final class NewsViewModelFactory implements dagger.internal.Factory<NewsViewModel> {
    private final javax.inject.Provider<AdsInteractor> adsInteractorProvider;
    private final javax.inject.Provider<FriendsInteractor> friendsInteractorProvider;
    private final javax.inject.Provider<NewsInteractor> newsInteractorProvider;
    private final javax.inject.Provider<SteamFriendsInteractor> steamFriendsInteractorProvider;
    /**
     * Despite its name, this supplies the UserService passed as the third constructor argument.
     */
    private final javax.inject.Provider<UserService> userInteractorProvider;

    public NewsViewModelFactory(javax.inject.Provider<NewsInteractor> newsInteractorProvider, javax.inject.Provider<FriendsInteractor> friendsInteractorProvider, javax.inject.Provider<UserService> userInteractorProvider, javax.inject.Provider<AdsInteractor> adsInteractorProvider, javax.inject.Provider<SteamFriendsInteractor> steamFriendsInteractorProvider) {
        this.newsInteractorProvider = newsInteractorProvider;
        this.friendsInteractorProvider = friendsInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.adsInteractorProvider = adsInteractorProvider;
        this.steamFriendsInteractorProvider = steamFriendsInteractorProvider;
    }

    public static NewsViewModelFactory create(javax.inject.Provider<NewsInteractor> newsInteractorProvider, javax.inject.Provider<FriendsInteractor> friendsInteractorProvider, javax.inject.Provider<UserService> userInteractorProvider, javax.inject.Provider<AdsInteractor> adsInteractorProvider, javax.inject.Provider<SteamFriendsInteractor> steamFriendsInteractorProvider) {
        // Only wraps the constructor. No provider is resolved until get is called.
        NewsViewModelFactory newsViewModelFactory = new NewsViewModelFactory(newsInteractorProvider, friendsInteractorProvider, userInteractorProvider, adsInteractorProvider, steamFriendsInteractorProvider);
        return newsViewModelFactory;
    }

    public static NewsViewModel newInstance(NewsInteractor newsInteractor, FriendsInteractor friendsInteractor, UserService userService, AdsInteractor adsInteractor, SteamFriendsInteractor steamFriendsInteractor) {
        // Lets callers build the view model from ready values, bypassing the providers.
        NewsViewModel newsViewModel = new NewsViewModel(newsInteractor, friendsInteractor, userService, adsInteractor, steamFriendsInteractor);
        return newsViewModel;
    }

    @Override
    public NewsViewModel get() {
        // All five providers are queried on every call, in the constructor's parameter order, so
        // each view model gets whatever they return at that moment.
        return newInstance(this.newsInteractorProvider.get(), this.friendsInteractorProvider.get(), this.userInteractorProvider.get(), this.adsInteractorProvider.get(), this.steamFriendsInteractorProvider.get());
    }
}
