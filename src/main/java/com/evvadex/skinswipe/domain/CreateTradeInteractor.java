/*
 * Assembles a trade with a named partner through a TradeInfoRepository. The given side calls
 * addTradeSkins and getTradeSkins, the taken side calls removeTradeSkins and getSelectedSkins, and
 * clearing either side sends a new empty ArrayList. Two reads fetch TradeInfo through a single
 * repository method, each filling a different half of its paging and filter slots. createTrade
 * sends the partner's Steam id, a URL, both lists and an optional WebView to submitTrade.
 */
package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.intersection.TradeInfo;
import com.evvadex.skinswipe.repository2.TradeInfoRepository;

import java.util.ArrayList;
import java.util.List;

public final class CreateTradeInteractor{
    private final TradeInfoRepository createTradeRepository;

    public CreateTradeInteractor(TradeInfoRepository createTradeRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(createTradeRepository, "createTradeRepository");
        this.createTradeRepository = createTradeRepository;
    }

    public final io.reactivex.Completable clearGivenSkins(){
        return createTradeRepository.addTradeSkins(new ArrayList<Skin>());
    }

    // Replaces the web view with null when it is flagged as omitted in mask.
    public static io.reactivex.Completable createTrade$default(CreateTradeInteractor interactor, String partnerSteamId, String url, List takenSkins, List givenSkins, WebView webView, int mask, Object unused) {
        // Only bit 16 is tested: mask 16 or 24 nulls webView, while mask 8 keeps it. The other
        // arguments always pass through, and the trailing Object is ignored.
        if ((mask & 16) != 0) {
            webView = null;
        }

        return interactor.createTrade(partnerSteamId, url, takenSkins, givenSkins, webView);
    }

    /**
     * webView is not passed to Intrinsics.checkParameterIsNotNull, so the null from the $default overload reaches submitTrade.
     */
    public final io.reactivex.Completable createTrade(String partnerSteamId, String url, List<? extends Skin> takenSkins, List<? extends Skin> givenSkins, final WebView webView){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(partnerSteamId, "partnerSteamId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(takenSkins, "takenSkins");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(givenSkins, "givenSkins");
        return createTradeRepository.submitTrade(partnerSteamId, url, takenSkins, givenSkins, webView);
    }

    public final io.reactivex.Completable setGivenSkins(final List<Skin> givenSkins){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(givenSkins, "givenSkins");
        return createTradeRepository.addTradeSkins(givenSkins);
    }

    public final io.reactivex.Single<TradeInfo> getTradeInfo(int myPage, int myPerPage, FilterWrapper filters, String partnerSteamID, String searchString){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(partnerSteamID, "partnerSteamID");
        // The arguments fill the first slot of each pair and leave the second as 0 or null. For
        // example, getTradeInfo(2, 20, f, id, s) sends (2, 0, 20, 0, f, null, id, s).
        // getPartnerTradeInfo below fills the opposite slots, and both pass partnerSteamID and
        // searchString last.
        return createTradeRepository.getTradeInfo(myPage, 0, myPerPage, 0, filters, null, partnerSteamID, searchString);
    }

    public final io.reactivex.Completable clearTakenSkins(){
        return createTradeRepository.removeTradeSkins(new ArrayList<Skin>());
    }

    public final io.reactivex.Completable setTakenSkins(final List<Skin> takenSkins){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(takenSkins, "takenSkins");
        return createTradeRepository.removeTradeSkins(takenSkins);
    }

    public final io.reactivex.Single<TradeInfo> getPartnerTradeInfo(int page, int perPage, FilterWrapper filters, String partnerSteamID, String searchString){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(partnerSteamID, "partnerSteamID");
        // This mirrors getTradeInfo: getPartnerTradeInfo(3, 10, f, id, s) sends (0, 3, 0, 10,
        // null, f, id, s), so the repository sees 0 and null in the first slots of each pair.
        return createTradeRepository.getTradeInfo(0, page, 0, perPage, null, filters, partnerSteamID, searchString);
    }

    public final io.reactivex.Single<List<Skin>> getTakenSkins() {
        return createTradeRepository.getSelectedSkins();
    }

    public final io.reactivex.Single<List<Skin>> getGivenSkins(){
        return createTradeRepository.getTradeSkins();
    }


}
