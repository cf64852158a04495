package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;

import java.util.List;

public interface BetRepository {

    l.b.u<Bet> getActiveBet();

    l.b.b placeBet(Bet bet);

    /**
     * Takes four Strings in the order steamId, betId, status, tradeId. A swapped pair still
     * compiles.
     */
    l.b.b updateBet(String steamId,
                String betId,
                String status,
                String tradeId);

    l.b.b answerBet(String betId, String markId);

    /**
     * Same argument shape and result type as TradesRepository.runTradeScript; here the token
     * parameter is called token.
     */
    l.b.o_2<AcceptTradeWrapper> runBetScript(Scripts scripts,
                                       WebView webView,
                                       String steamId,
                                       String partnerId,
                                       String token,
                                       List<? extends Skin> yourSkins,
                                       List<? extends Skin> theirSkins);
}
