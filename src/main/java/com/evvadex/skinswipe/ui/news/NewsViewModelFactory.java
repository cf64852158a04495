package com.evvadex.skinswipe.ui.news;

import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.NewsInteractor;
import com.evvadex.skinswipe.domain.SteamFriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;

/**
 * Holds providers, not instances. Each get() pulls fresh values from them and builds a new
 * NewsViewModel.
 */
public final class NewsViewModelFactory implements j.d.d<NewsViewModel> {
    private final m.a.a<AdsInteractor> adsInteractorProvider;
    private final m.a.a<FriendsInteractor> friendsInteractorProvider;
    private final m.a.a<NewsInteractor> newsInteractorProvider;
    private final m.a.a<SteamFriendsInteractor> steamFriendsInteractorProvider;
    private final m.a.a<UserService> userInteractorProvider;

    public NewsViewModelFactory(m.a.a<NewsInteractor> newsInteractorProvider, m.a.a<FriendsInteractor> friendsInteractorProvider, m.a.a<UserService> userInteractorProvider, m.a.a<AdsInteractor> adsInteractorProvider, m.a.a<SteamFriendsInteractor> steamFriendsInteractorProvider) {
        this.newsInteractorProvider = newsInteractorProvider;
        this.friendsInteractorProvider = friendsInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.adsInteractorProvider = adsInteractorProvider;
        this.steamFriendsInteractorProvider = steamFriendsInteractorProvider;
    }

    public static NewsViewModelFactory create(m.a.a<NewsInteractor> newsInteractorProvider, m.a.a<FriendsInteractor> friendsInteractorProvider, m.a.a<UserService> userInteractorProvider, m.a.a<AdsInteractor> adsInteractorProvider, m.a.a<SteamFriendsInteractor> steamFriendsInteractorProvider) {
        NewsViewModelFactory newsViewModelFactory = new NewsViewModelFactory(newsInteractorProvider, friendsInteractorProvider, userInteractorProvider, adsInteractorProvider, steamFriendsInteractorProvider);
        return newsViewModelFactory;
    }

    public static NewsViewModel newInstance(NewsInteractor newsInteractor, FriendsInteractor friendsInteractor, UserService userService, AdsInteractor adsInteractor, SteamFriendsInteractor steamFriendsInteractor) {
        NewsViewModel newsViewModel = new NewsViewModel(newsInteractor, friendsInteractor, userService, adsInteractor, steamFriendsInteractor);
        return newsViewModel;
    }

    @Override
    public NewsViewModel get() {
        // userInteractorProvider is the source of the UserService argument. Arguments are taken in
        // the NewsViewModel constructor's order.
        return newInstance(this.newsInteractorProvider.get(), this.friendsInteractorProvider.get(), this.userInteractorProvider.get(), this.adsInteractorProvider.get(), this.steamFriendsInteractorProvider.get());
    }
}
