/*
 * Contract for Steam friends. syncFriends runs through a WebView with a Steam id and a steamSK
 * string, and getFriends reads friends page by page.
 */
package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.SteamFriend;

import java.util.List;

public interface FriendsRepository {

    io.reactivex.Completable syncFriends(WebView webView,
                  String steamId,
                  String steamSK);

    io.reactivex.Single<List<SteamFriend>> getFriends(int page, int limit);
}
