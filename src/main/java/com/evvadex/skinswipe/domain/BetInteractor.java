/*
 * Forwards bet actions to a BetRepository: placing a bet, answering it by auction and bet id,
 * recording a trade's Steam status, running the bet script in a WebView, and reading the active
 * bet. No method adds Rx operators, so each returns the repository's stream as is. Null-checked
 * arguments throw at the call, before any stream exists.
 */
package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.repository2.BetRepository;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;

import java.util.List;

public final class BetInteractor{
    private final BetRepository betRepository;

    public BetInteractor(BetRepository betRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(betRepository, "betRepository");
        this.betRepository = betRepository;
    }

    public final io.reactivex.Completable placeBet(Bet bet){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bet, "bet");
        return betRepository.placeBet(bet);
    }

    public final io.reactivex.Completable confirmBet(String auctionId, String betId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(betId, "betId");
        // answerBet receives auctionId first and betId second; swapping the two still compiles,
        // since both are String.
        return betRepository.answerBet(auctionId, betId);
    }

    public final io.reactivex.Completable updateTradeStatus(String tradeId, String steamTradeId,
                                     String steamTradeStatus, String steamIdPartner){
        // All four strings must be non-null and keep this order when passed to updateBet. Because
        // they share one type, the compiler cannot catch a swapped steamTradeId and
        // steamIdPartner.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(tradeId, "tradeId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamTradeId, "steamTradeId");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamTradeStatus, "steamTradeStatus");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamIdPartner, "steamIdPartner");
        return betRepository.updateBet(tradeId, steamTradeId, steamTradeStatus, steamIdPartner);
    }

    /**
     * Only webView goes through Intrinsics.checkParameterIsNotNull; scripts, ids, token and both skin lists are forwarded as
     * given. The lists stay separate, bot items first, partner items second.
     */
    public final io.reactivex.Observable<AcceptTradeWrapper> loadBetSkins(Scripts scripts, final WebView webView,
                                                      String tradeId, String partnerSteamId, String partnerTradeToken,
                                                      List<? extends Skin> itemsFromBot, List<? extends Skin> itemsFromPartner){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(webView, "webView");
        // The result is an Observable, so it can emit several AcceptTradeWrapper values, unlike
        // the Single and Completable results elsewhere in this class.
        return betRepository.runBetScript(scripts, webView, tradeId, partnerSteamId, partnerTradeToken, itemsFromBot, itemsFromPartner);
    }


    /**
     * Takes no argument; which bet comes back is decided entirely by getActiveBet.
     */
    public final io.reactivex.Single<Bet> getBet() {
        return betRepository.getActiveBet();
    }


}
