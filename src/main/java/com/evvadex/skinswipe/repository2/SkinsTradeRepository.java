package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface SkinsTradeRepository {

    l.b.b addOfferSkins(List<Skin> skins);
    /**
     * The WebView comes last here, and steamId is the only account id passed.
     */
    l.b.b proposeTrade(String steamId,
                   List<? extends Skin> yourSkins,
                   List<? extends Skin> theirSkins,
                   WebView webView);
    l.b.b removeOfferSkins(List<Skin> skins);
    l.b.u<List<Skin>> getOfferedSkins();
    l.b.u<List<Skin>> getInventorySkins();
    l.b.u<List<Skin>> searchInventorySkins(int page,
                            int limit,
                            FilterWrapper filters,
                            String query);

    /**
     * Takes the same arguments as searchInventorySkins, with an owner id added in front.
     */
    l.b.u<List<Skin>> searchSkinsByOwner(String owner,
                                     int page,
                                     int limit,
                                     FilterWrapper filters,
                                     String query);
}
