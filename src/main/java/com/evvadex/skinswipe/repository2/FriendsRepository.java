package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.SteamFriend;

import java.util.List;

public interface FriendsRepository {

    /**
     * Needs a WebView plus steamId and steamSK. getFriends takes no WebView.
     */
    l.b.b syncFriends(WebView webView,
                  String steamId,
                  String steamSK);

    l.b.u<List<SteamFriend>> getFriends(int page, int limit);
}
