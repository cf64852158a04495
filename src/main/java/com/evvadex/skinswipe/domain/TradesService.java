/*
 * Domain layer over TradesRepository for listing trades, reading one trade item, cancelling and
 * rejecting, running the trade script in a WebView and linking a trade to a Steam trade. Each
 * method makes one repository call with its arguments in the same order and returns the
 * repository's RxJava type as is. Threading, errors and retries are left to the repository and to
 * whoever subscribes.
 */
package com.evvadex.skinswipe.domain;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.data.model.TradeRejectType;
import com.evvadex.skinswipe.data.model.TradeSortType;
import com.evvadex.skinswipe.data.model.TradeType;
import com.evvadex.skinswipe.data.model.Trades;
import com.evvadex.skinswipe.repository2.TradesRepository;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public final class TradesService {

    /**
     * Set once in the constructor. The service keeps no state of its own beyond this reference.
     */
    private final TradesRepository tradesRepository;

    public TradesService(TradesRepository tradesRepository) {
        this.tradesRepository = tradesRepository;
    }

    public final io.reactivex.Completable cancelTrade(String tradeId) {
        return tradesRepository.cancelTrade(tradeId);
    }

    public final io.reactivex.Completable acceptTrade(String tradeId) {
        // Uses the same repository call as cancelTrade
        return tradesRepository.cancelTrade(tradeId);
    }

    /**
     * The tradeRejectType goes to the repository unchanged, together with the id. The String that
     * the repository yields reaches the subscriber as is, whereas cancelTrade completes without a
     * value.
     */
    public final io.reactivex.Single<String> rejectTrade(String tradeId, TradeRejectType tradeRejectType) {
        return tradesRepository.rejectTrade(tradeId, tradeRejectType);
    }

    public final io.reactivex.Single<TradeItem> getTradeItem(String tradeId) {
        return tradesRepository.getTradeItem(tradeId);
    }

    /**
     * Paging here is by offset and limit, whereas UpdatesService pages by page number. All seven
     * arguments, including price and search, reach the repository in the same order.
     */
    public final io.reactivex.Single<Trades> getTrades(int offset,
                               int limit,
                               TradeType type,
                               TradeSortType sortBy,
                               int price,
                               FilterWrapper filters,
                               String search) {

        return tradesRepository.getTrades(offset, limit, type, sortBy, price, filters, search);
    }

    /**
     * This returns an Observable rather than a Single, so a subscriber may see several
     * AcceptTradeWrapper values before the stream ends. The WebView and both skin lists go through
     * as given, and the wildcard lists accept lists of any Skin subtype.
     */
    public final io.reactivex.Observable<AcceptTradeWrapper> runTradeScript(Scripts scripts,
                                                      WebView webView,
                                                      String steamId,
                                                      String partnerId,
                                                      String tradeToken,
                                                      List<? extends Skin> yourSkins,
                                                      List<? extends Skin> theirSkins) {

        return tradesRepository.runTradeScript(scripts,
                webView,
                steamId,
                partnerId,
                tradeToken,
                yourSkins,
                theirSkins);
    }

    /**
     * This completes without a value. All four arguments are Strings, so swapping two of them
     * would still compile and would pass the wrong values to the repository.
     */
    public final io.reactivex.Completable linkSteamTrade(String tradeId,
                                  String steamTradeId,
                                  String steamTradeStatus,
                                  String steamIdPartner) {

        return tradesRepository.linkSteamTrade(tradeId, steamTradeId, steamTradeStatus, steamIdPartner);
    }
}
