/*
 * Builds an auction through a SkinRepository. Skins are found with searchSkins, chosen with
 * addSkinToAuction or setAuctionSkins and read back with getSelectedSkins; the auction itself is
 * created either from a URL or from a trade run in a WebView. The interactor keeps no state of its
 * own, so any selection lives behind the repository, and clearAuctionSkins resets it by sending an
 * empty list. The static $default method lets callers leave out the trailing createAuctionByUrl
 * arguments.
 */
package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.repository2.SkinRepository;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.ArrayList;
import java.util.List;

public final class CreateAuctionInteractor {

    private final SkinRepository createAuctionRepository;

    public CreateAuctionInteractor(SkinRepository createAuctionRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(createAuctionRepository, "createAuctionRepository");
        this.createAuctionRepository = createAuctionRepository;
    }

    // Replaces the optional parameters flagged in mask with null before delegating.
    public static io.reactivex.Completable createAuctionByUrl$default(CreateAuctionInteractor interactor, String url, String tradeToken, boolean isPrivate, Boolean includeFloat, List filterModes, Integer minPriceInCents, Integer maxPriceInCents, int mask, Object unused) {
        // Bits 8, 16, 32 and 64 select includeFloat, filterModes, minPriceInCents and
        // maxPriceInCents. Lower bits are not tested, so url, tradeToken and isPrivate always pass
        // through. For example, mask 40 (8 + 32) nulls includeFloat and minPriceInCents and keeps
        // the caller's filterModes and maxPriceInCents. A flagged value becomes null even when the
        // caller passed one, and the trailing Object is ignored.
        if ((mask & 8) != 0) {
            includeFloat = null;
        }
        if ((mask & 16) != 0) {
            filterModes = null;
        }
        if ((mask & 32) != 0) {
            minPriceInCents = null;
        }
        if ((mask & 64) != 0) {
            maxPriceInCents = null;
        }

        // interactor stands in for the receiver, so a null there throws a NullPointerException
        // when createAuctionByUrl is invoked on it.
        return interactor.createAuctionByUrl(url, tradeToken, isPrivate, includeFloat, filterModes, minPriceInCents, maxPriceInCents);
    }


    /**
     * Only webView and url go through Intrinsics.checkParameterIsNotNull; tradeToken, agreedToPrivate, skinsIds and both
     * amounts are forwarded as given.
     */
    public final io.reactivex.Completable createAuctionFromTrade(WebView webView, String url, String tradeToken, boolean isNew, Boolean agreedToPrivate, List<String> skinsIds, Integer baseInCents, Integer minincrementValueInCents){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(webView, "webView");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
        return createAuctionRepository.uploadSkins(webView, url, tradeToken, isNew, agreedToPrivate, skinsIds, baseInCents, minincrementValueInCents);
    }

    public final io.reactivex.Completable addSkinToAuction(final Skin skin){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(skin, "skin");
        return createAuctionRepository.addSkin(skin);
    }


    /**
     * Only url goes through Intrinsics.checkParameterIsNotNull; the other values may arrive as null from the $default overload.
     */
    public final io.reactivex.Completable createAuctionByUrl(String url, String tradeToken, boolean isPrivate, Boolean includeFloat, List<String> filterModes, Integer minPriceInCents, Integer maxPriceInCents) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
        return createAuctionRepository.saveSkin(url, tradeToken, isPrivate, includeFloat, filterModes, minPriceInCents, maxPriceInCents);
    }

    public final io.reactivex.Completable setAuctionSkins(final List<Skin> givenSkins){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(givenSkins, "givenSkins");
        // Passes the whole list to addSkins; clearAuctionSkins sends an empty list through the
        // same call.
        return createAuctionRepository.addSkins(givenSkins);
    }

    public final io.reactivex.Single<List<Skin>> searchSkins(int page, int perPage, FilterWrapper filters, String searchString){
        // Neither filters nor searchString is null-checked here, unlike the WebView and URL paths
        // above.
        return createAuctionRepository.searchSkins(page, perPage, filters, searchString);
    }

    /**
     * Same call as setAuctionSkins with an empty list, subscribed here since its result is not returned.
     */
    public final void clearAuctionSkins(){
        createAuctionRepository.addSkins(new ArrayList<Skin>()).subscribe();
    }

    public final io.reactivex.Single<List<Skin>> getSelectedSkins() {
        return createAuctionRepository.getSkins();
    }



}
