/*
 * Contract for the trade screen: adding and removing trade skins, reading selected and trade
 * skins, loading a filtered page of trade info and submitting the trade through a WebView.
 */
package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.TradeInfo;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface TradeInfoRepository {

    io.reactivex.Completable addTradeSkins(List<Skin> skins);

    io.reactivex.Completable removeTradeSkins(List<Skin> skins);

    io.reactivex.Single<List<Skin>> getSelectedSkins();

    io.reactivex.Single<List<Skin>> getTradeSkins();

    /**
     * Takes two FilterWrapper values of the same type (filters and filtersSort), two int price
     * bounds and two Strings. Swapped arguments of the same type compile without complaint.
     */
    io.reactivex.Single<TradeInfo> getTradeInfo(int page,
                              int limit,
                              int minPrice,
                              int maxPrice,
                              FilterWrapper filters,
                              FilterWrapper filtersSort,
                              String search,
                              String steamId);

    /**
     * steamMy and steamPartner accept lists of any Skin subtype. url and api_key are plain Strings
     * passed beside the WebView, and the call completes without a value.
     */
    io.reactivex.Completable submitTrade(String url,
                  String api_key,
                  List<? extends Skin> steamMy,
                  List<? extends Skin> steamPartner,
                  WebView webView);
}
