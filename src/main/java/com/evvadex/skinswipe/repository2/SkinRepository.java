/*
 * Contract for skins: adding one or many, reading, paged search, saving per-skin values and
 * uploading through a WebView.
 */
package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface SkinRepository {

    io.reactivex.Completable addSkin(Skin skin);
    io.reactivex.Completable addSkins(List<Skin> skins);
    io.reactivex.Single<List<Skin>> getSkins();
    io.reactivex.Single<List<Skin>> searchSkins(int page,
                              int limit,
                              FilterWrapper filters,
                              String query);

    /**
     * isVerified, minPrice and maxPrice are boxed types, so null can be passed for them. hidden is
     * a primitive and always has a value.
     */
    io.reactivex.Completable saveSkin(String id, String name, boolean hidden, Boolean isVerified, List<String> tags, Integer minPrice,
               Integer maxPrice);

    /**
     * Uses the same boxed-versus-primitive split as saveSkin: status is a primitive boolean, while
     * isPrivate and both prices may be null.
     */
    io.reactivex.Completable uploadSkins(WebView webView, String apiKey, String link, boolean status, Boolean isPrivate, List<String> filters, Integer minPrice, Integer maxPrice);
}
