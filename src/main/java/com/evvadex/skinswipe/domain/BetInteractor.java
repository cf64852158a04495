package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.repository2.BetRepository;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;

import java.util.List;

/**
 * Wraps BetRepository; every argument keeps its position when forwarded.
 */
public final class BetInteractor{
    private final BetRepository betRepository;

    public BetInteractor(BetRepository betRepository){
        n.z.d.i_2.b(betRepository, "betRepository");
        this.betRepository = betRepository;
    }

    public final l.b.b placeBet(Bet bet){
        n.z.d.i_2.b(bet, "bet");
        return betRepository.placeBet(bet);
    }

    public final l.b.b confirmBet(String auctionId, String betId){
        n.z.d.i_2.b(auctionId, "auctionId");
        n.z.d.i_2.b(betId, "betId");
        return betRepository.answerBet(auctionId, betId);
    }

    /**
     * All four values are strings passed in the same order to updateBet, so swapping tradeId and
     * steamTradeId would not be noticed here.
     */
    public final l.b.b updateTradeStatus(String tradeId, String steamTradeId,
                                     String steamTradeStatus, String steamIdPartner){
        n.z.d.i_2.b(tradeId, "tradeId");
        n.z.d.i_2.b(steamTradeId, "steamTradeId");
        n.z.d.i_2.b(steamTradeStatus, "steamTradeStatus");
        n.z.d.i_2.b(steamIdPartner, "steamIdPartner");
        return betRepository.updateBet(tradeId, steamTradeId, steamTradeStatus, steamIdPartner);
    }

    /**
     * Only webView goes through i_2.b; scripts, ids, token and both skin lists are forwarded as
     * given. The lists stay separate, bot items first, partner items second.
     */
    public final l.b.o_2<AcceptTradeWrapper> loadBetSkins(Scripts scripts, final WebView webView,
                                                      String tradeId, String partnerSteamId, String partnerTradeToken,
                                                      List<? extends Skin> itemsFromBot, List<? extends Skin> itemsFromPartner){
        n.z.d.i_2.b(webView, "webView");
        return betRepository.runBetScript(scripts, webView, tradeId, partnerSteamId, partnerTradeToken, itemsFromBot, itemsFromPartner);
    }


    public final l.b.u<Bet> getBet() {
        return betRepository.getActiveBet();
    }


}
