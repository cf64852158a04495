package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.repository2.FriendsRepository;

import java.util.List;

public final class SteamFriendsInteractor {
    private final FriendsRepository steamFriendsRepository;

    public SteamFriendsInteractor(FriendsRepository steamFriendsRepository){
        n.z.d.i_2.b(steamFriendsRepository, "steamFriendsRepository");
        this.steamFriendsRepository = steamFriendsRepository;
    }

    /**
     * webView, url and script all go through i_2.b before syncFriends receives them.
     */
    public final l.b.b loadSteamFriends(final WebView webView, String url, String script){
        n.z.d.i_2.b(webView, "webView");
        n.z.d.i_2.b(url, "url");
        n.z.d.i_2.b(script, "script");
        return steamFriendsRepository.syncFriends(webView, url, script);
    }

    /**
     * page and limit are forwarded to getFriends without a check.
     */
    public final l.b.u<List<SteamFriend>> getSteamFriendsPage(int page, int limit) {
        return steamFriendsRepository.getFriends(page, limit);
    }

}
