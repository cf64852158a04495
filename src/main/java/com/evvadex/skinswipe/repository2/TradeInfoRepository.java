package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.TradeInfo;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface TradeInfoRepository {

    l.b.b addTradeSkins(List<Skin> skins);

    l.b.b removeTradeSkins(List<Skin> skins);

    l.b.u<List<Skin>> getSelectedSkins();

    l.b.u<List<Skin>> getTradeSkins();

    /**
     * Takes two ints in a row (minPrice, maxPrice) and then two FilterWrappers in a row (filters,
     * filtersSort). A swap in either pair still compiles.
     */
    l.b.u<TradeInfo> getTradeInfo(int page,
                              int limit,
                              int minPrice,
                              int maxPrice,
                              FilterWrapper filters,
                              FilterWrapper filtersSort,
                              String search,
                              String steamId);

    /**
     * The WebView is the last argument, as in SkinsTradeRepository.proposeTrade.
     */
    l.b.b submitTrade(String url,
                  String api_key,
                  List<? extends Skin> steamMy,
                  List<? extends Skin> steamPartner,
                  WebView webView);
}
