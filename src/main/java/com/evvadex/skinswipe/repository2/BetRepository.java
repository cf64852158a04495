/*
 * Contract for the bet workflow: reading the active bet, placing, updating and answering bets, and
 * running a bet script in a WebView against a trading partner.
 */
package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;

import java.util.List;

public interface BetRepository {

    io.reactivex.Single<Bet> getActiveBet();

    io.reactivex.Completable placeBet(Bet bet);

    /**
     * All four arguments are Strings, so the compiler does not check the order steamId, betId,
     * status, tradeId.
     */
    io.reactivex.Completable updateBet(String steamId,
                String betId,
                String status,
                String tradeId);

    io.reactivex.Completable answerBet(String betId, String markId);

    /**
     * Returns an Observable, so implementations may report several AcceptTradeWrapper values. The
     * wildcard lists accept lists of any Skin subtype.
     */
    io.reactivex.Observable<AcceptTradeWrapper> runBetScript(Scripts scripts,
                                       WebView webView,
                                       String steamId,
                                       String partnerId,
                                       String token,
                                       List<? extends Skin> yourSkins,
                                       List<? extends Skin> theirSkins);
}
