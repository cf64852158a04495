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
        n.z.d.i_2.b(createTradeRepository, "createTradeRepository");
        this.createTradeRepository = createTradeRepository;
    }

    /**
     * Same call as setGivenSkins with an empty list; both go through addTradeSkins.
     */
    public final l.b.b clearGivenSkins(){
        return createTradeRepository.addTradeSkins(new ArrayList<Skin>());
    }

    // Replaces the web view with null when it is flagged as omitted in mask.
    public static l.b.b createTrade$default(CreateTradeInteractor interactor, String partnerSteamId, String url, List takenSkins, List givenSkins, WebView webView, int mask, Object unused) {
        if ((mask & 16) != 0) {
            webView = null;
        }

        return interactor.createTrade(partnerSteamId, url, takenSkins, givenSkins, webView);
    }

    /**
     * webView is not passed to i_2.b, so the null from the $default overload reaches submitTrade.
     */
    public final l.b.b createTrade(String partnerSteamId, String url, List<? extends Skin> takenSkins, List<? extends Skin> givenSkins, final WebView webView){
        n.z.d.i_2.b(partnerSteamId, "partnerSteamId");
        n.z.d.i_2.b(url, "url");
        n.z.d.i_2.b(takenSkins, "takenSkins");
        n.z.d.i_2.b(givenSkins, "givenSkins");
        return createTradeRepository.submitTrade(partnerSteamId, url, takenSkins, givenSkins, webView);
    }

    public final l.b.b setGivenSkins(final List<Skin> givenSkins){
        n.z.d.i_2.b(givenSkins, "givenSkins");
        return createTradeRepository.addTradeSkins(givenSkins);
    }

    /**
     * Fills only this side of getTradeInfo: myPage, myPerPage and filters take the first, third
     * and fifth slots; the partner slots get 0, 0 and null.
     */
    public final l.b.u<TradeInfo> getTradeInfo(int myPage, int myPerPage, FilterWrapper filters, String partnerSteamID, String searchString){
        n.z.d.i_2.b(partnerSteamID, "partnerSteamID");
        return createTradeRepository.getTradeInfo(myPage, 0, myPerPage, 0, filters, null, partnerSteamID, searchString);
    }

    public final l.b.b clearTakenSkins(){
        return createTradeRepository.removeTradeSkins(new ArrayList<Skin>());
    }

    public final l.b.b setTakenSkins(final List<Skin> takenSkins){
        n.z.d.i_2.b(takenSkins, "takenSkins");
        return createTradeRepository.removeTradeSkins(takenSkins);
    }

    /**
     * Mirror of getTradeInfo: page, perPage and filters take the second, fourth and sixth slots,
     * while this side gets 0, 0 and null.
     */
    public final l.b.u<TradeInfo> getPartnerTradeInfo(int page, int perPage, FilterWrapper filters, String partnerSteamID, String searchString){
        n.z.d.i_2.b(partnerSteamID, "partnerSteamID");
        return createTradeRepository.getTradeInfo(0, page, 0, perPage, null, filters, partnerSteamID, searchString);
    }

    public final l.b.u<List<Skin>> getTakenSkins() {
        return createTradeRepository.getTradeSkins();
    }

    public final l.b.u<List<Skin>> getGivenSkins(){
        return createTradeRepository.getSelectedSkins();
    }


}
