/*
 * Syncs Steam friends through a FriendsRepository by handing it a WebView, a URL and a script, and
 * reads pages of SteamFriend entries through getFriends. Nothing in this class orders the two
 * calls, so any required order is up to the caller and the repository.
 */
package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.repository2.FriendsRepository;

import java.util.List;

public final class SteamFriendsInteractor {
    private final FriendsRepository steamFriendsRepository;

    public SteamFriendsInteractor(FriendsRepository steamFriendsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamFriendsRepository, "steamFriendsRepository");
        this.steamFriendsRepository = steamFriendsRepository;
    }

    /**
     * webView, url and script all go through Intrinsics.checkParameterIsNotNull before syncFriends receives them.
     */
    public final io.reactivex.Completable loadSteamFriends(final WebView webView, String url, String script){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(webView, "webView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(script, "script");
        return steamFriendsRepository.syncFriends(webView, url, script);
    }

    /**
     * page and limit go through unchecked, and the SteamFriend list comes straight from getFriends
     * with no operators added.
     */
    public final io.reactivex.Single<List<SteamFriend>> getSteamFriendsPage(int page, int limit) {
        return steamFriendsRepository.getFriends(page, limit);
    }

}
