/*
 * Assembles a trade between two skin lists through a SkinsTradeRepository. Methods for the given
 * side call addOfferSkins and getInventorySkins, and those for the taken side call
 * removeOfferSkins and getOfferedSkins. Each clear method sends a new empty ArrayList through its
 * side's write call. createSuperTrade then sends a URL, both lists and an optional WebView to
 * proposeTrade.
 */
package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.repository2.SkinsTradeRepository;

import java.util.ArrayList;
import java.util.List;

public final class CreateSuperTradeInteractor {
    private final SkinsTradeRepository createSuperTradeRepository;



    public CreateSuperTradeInteractor(SkinsTradeRepository createSuperTradeRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(createSuperTradeRepository, "createSuperTradeRepository");
        this.createSuperTradeRepository = createSuperTradeRepository;
    }

    public final io.reactivex.Completable clearGivenSkins(){
        return createSuperTradeRepository.addOfferSkins(new ArrayList<Skin>());
    }

    // Replaces the web view with null when it is flagged as omitted in mask.
    public static io.reactivex.Completable createSuperTrade$default(CreateSuperTradeInteractor interactor, String url, List takenSkins, List givenSkins, WebView webView, int mask, Object unused) {
        // Only bit 8 is tested: a mask of 8 or 9 nulls webView, while 0 or 7 keeps the caller's.
        // url and both lists always pass through, and the trailing Object is ignored.
        if ((mask & 8) != 0) {
            webView = null;
        }

        return interactor.createSuperTrade(url, takenSkins, givenSkins, webView);
    }

    /**
     * webView is not passed to Intrinsics.checkParameterIsNotNull, so the null from the $default overload reaches proposeTrade;
     * url and both lists are.
     */
    public final io.reactivex.Completable createSuperTrade(String url, List<? extends Skin> takenSkins, List<? extends Skin> givenSkins,  final WebView webView){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(takenSkins, "takenSkins");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(givenSkins, "givenSkins");
        return createSuperTradeRepository.proposeTrade(url, takenSkins, givenSkins, webView);
    }

    public final io.reactivex.Completable setGivenSkins(final List<Skin> givenSkins){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(givenSkins, "givenSkins");
        return createSuperTradeRepository.addOfferSkins(givenSkins);
    }

    public final io.reactivex.Single<List<Skin>> searchInventorySkins(int page, int perPage, FilterWrapper filters, String searchString){
        // No Steam id is passed here; searchSkinsByOwner below is the variant that takes one.
        // filters and searchString are forwarded unchecked.
        return createSuperTradeRepository.searchInventorySkins(page, perPage, filters, searchString);
    }

    /**
     * Only steamId goes through Intrinsics.checkParameterIsNotNull; page, filters and searchString are forwarded as given.
     */
    public final io.reactivex.Single<List<Skin>> searchSkinsByOwner(String steamId, int page, int perPage, FilterWrapper filters, String searchString){
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        return createSuperTradeRepository.searchSkinsByOwner(steamId, page, perPage, filters, searchString);
    }

    public final io.reactivex.Completable clearTakenSkins(){
        // Same call as setTakenSkins, with a new empty ArrayList in place of a caller's list.
        return createSuperTradeRepository.removeOfferSkins(new ArrayList<Skin>());
    }

    public final io.reactivex.Completable setTakenSkins(final List<Skin> takenSkins){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(takenSkins, "takenSkins");
        return createSuperTradeRepository.removeOfferSkins(takenSkins);
    }

    public final io.reactivex.Single<List<Skin>> getTakenSkins(){
        return createSuperTradeRepository.getOfferedSkins();
    }

    public final io.reactivex.Single<List<Skin>> getGivenSkins(){
        return createSuperTradeRepository.getInventorySkins();
    }


}
