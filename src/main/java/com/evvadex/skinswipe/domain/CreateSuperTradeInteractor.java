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
        n.z.d.i_2.b(createSuperTradeRepository, "createSuperTradeRepository");
        this.createSuperTradeRepository = createSuperTradeRepository;
    }

    /**
     * Same call as setGivenSkins with an empty list; both go through addOfferSkins.
     */
    public final l.b.b clearGivenSkins(){
        return createSuperTradeRepository.addOfferSkins(new ArrayList<Skin>());
    }

    // Replaces the web view with null when it is flagged as omitted in mask.
    public static l.b.b createSuperTrade$default(CreateSuperTradeInteractor interactor, String url, List takenSkins, List givenSkins, WebView webView, int mask, Object unused) {
        // Bit values follow parameter position: url 1, takenSkins 2, givenSkins 4, webView 8. Only
        // webView can be cleared; mask 8 or 15 both give a null webView.
        if ((mask & 8) != 0) {
            webView = null;
        }

        return interactor.createSuperTrade(url, takenSkins, givenSkins, webView);
    }

    /**
     * webView is not passed to i_2.b, so the null from the $default overload reaches proposeTrade;
     * url and both lists are.
     */
    public final l.b.b createSuperTrade(String url, List<? extends Skin> takenSkins, List<? extends Skin> givenSkins,  final WebView webView){
        n.z.d.i_2.b(url, "url");
        n.z.d.i_2.b(takenSkins, "takenSkins");
        n.z.d.i_2.b(givenSkins, "givenSkins");
        return createSuperTradeRepository.proposeTrade(url, takenSkins, givenSkins, webView);
    }

    public final l.b.b setGivenSkins(final List<Skin> givenSkins){
        n.z.d.i_2.b(givenSkins, "givenSkins");
        return createSuperTradeRepository.addOfferSkins(givenSkins);
    }

    public final l.b.u<List<Skin>> searchInventorySkins(int page, int perPage, FilterWrapper filters, String searchString){
        return createSuperTradeRepository.searchInventorySkins(page, perPage, filters, searchString);
    }

    /**
     * Only steamId goes through i_2.b; page, filters and searchString are forwarded as given.
     */
    public final l.b.u<List<Skin>> searchSkinsByOwner(String steamId, int page, int perPage, FilterWrapper filters, String searchString){
            n.z.d.i_2.b(steamId, "steamId");
        return createSuperTradeRepository.searchSkinsByOwner(steamId, page, perPage, filters, searchString);
    }

    /**
     * Same call as setTakenSkins with an empty list; both go through removeOfferSkins.
     */
    public final l.b.b clearTakenSkins(){
        return createSuperTradeRepository.removeOfferSkins(new ArrayList<Skin>());
    }

    public final l.b.b setTakenSkins(final List<Skin> takenSkins){
        n.z.d.i_2.b(takenSkins, "takenSkins");
        return createSuperTradeRepository.removeOfferSkins(takenSkins);
    }

    public final l.b.u<List<Skin>> getTakenSkins(){
        return createSuperTradeRepository.getInventorySkins();
    }

    public final l.b.u<List<Skin>> getGivenSkins(){
        return createSuperTradeRepository.getOfferedSkins();
    }


}
