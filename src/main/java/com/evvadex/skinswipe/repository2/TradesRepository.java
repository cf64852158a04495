/*
 * Contract behind TradesService. It covers listing trades by offset with type, sort, price,
 * filters and search; reading one trade item; cancelling and rejecting; running the trade script
 * in a WebView; and linking a trade to a Steam trade.
 */
package com.evvadex.skinswipe.repository2;

import android.webkit.WebView;

import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.data.model.TradeRejectType;
import com.evvadex.skinswipe.data.model.TradeSortType;
import com.evvadex.skinswipe.data.model.TradeType;
import com.evvadex.skinswipe.data.model.Trades;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import java.util.List;

public interface TradesRepository {

    /**
     * Paging is by offset and limit rather than by page number. The price is a single int, not a
     * min and max pair as in TradeInfoRepository.
     */
    io.reactivex.Single<Trades> getTrades(int offset,
                        int limit,
                        TradeType type,
                        TradeSortType sortBy,
                        int price,
                        FilterWrapper filters,
                        String search);

    /**
     * Completes without a value, so a subscriber learns only whether the call succeeded or failed.
     */
    io.reactivex.Completable cancelTrade(String tradeId);

    /**
     * Yields a String, whereas cancelTrade returns a Completable.
     */
    io.reactivex.Single<String> rejectTrade(String tradeId, TradeRejectType tradeRejectType);

    /**
     * Emits one TradeItem for the given id, or an error.
     */
    io.reactivex.Single<TradeItem> getTradeItem(String tradeId);

    /**
     * An Observable, so implementations may emit several AcceptTradeWrapper values. It takes the
     * same Scripts type that ScriptsRepository supplies, and the token and both ids are Strings.
     */
    io.reactivex.Observable<AcceptTradeWrapper> runTradeScript(Scripts scripts,
                                         WebView webView,
                                         String steamId,
                                         String partnerId,
                                         String tradeToken,
                                         List<? extends Skin> yourSkins,
                                         List<? extends Skin> theirSkins);

    /**
     * All four arguments are Strings in the order tradeId, steamTradeId, steamTradeStatus,
     * steamIdPartner, and TradesService forwards them in that same order.
     */
    io.reactivex.Completable linkSteamTrade(String tradeId, String steamTradeId, String steamTradeStatus, String steamIdPartner);
}
