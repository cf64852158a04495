/*
 * Contract for building a trade offer: adding and removing offer skins, reading offered and
 * inventory skins, searching the inventory or another owner's skins, and proposing the trade
 * through a WebView.
 */
package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface SkinsTradeRepository {

    io.reactivex.Completable addOfferSkins(List<Skin> skins);
    /**
     * The wildcard lists accept lists of any Skin subtype. The proposal runs through the given
     * WebView and completes without a value.
     */
    io.reactivex.Completable proposeTrade(String steamId,
                   List<? extends Skin> yourSkins,
                   List<? extends Skin> theirSkins,
                   WebView webView);
    io.reactivex.Completable removeOfferSkins(List<Skin> skins);
    io.reactivex.Single<List<Skin>> getOfferedSkins();
    io.reactivex.Single<List<Skin>> getInventorySkins();
    io.reactivex.Single<List<Skin>> searchInventorySkins(int page,
                            int limit,
                            FilterWrapper filters,
                            String query);

    /**
     * Takes the same paging and filter arguments as searchInventorySkins, with an owner string in
     * front to choose whose skins are searched.
     */
    io.reactivex.Single<List<Skin>> searchSkinsByOwner(String owner,
                                     int page,
                                     int limit,
                                     FilterWrapper filters,
                                     String query);
}
