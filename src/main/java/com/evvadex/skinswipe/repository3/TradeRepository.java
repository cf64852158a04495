/*
 * Wraps the TradeApi endpoints for listing, rejecting, accepting and reporting on trades, plus
 * refreshing items. Each instance method gets the service from getService() and returns an
 * Observable that subscribes on the RxJava io scheduler and delivers results on the Android main
 * thread. The static *Default helpers pick default arguments from bits of a mask, ignore their
 * trailing Object parameter and then call the matching instance method. TradeRepository holds no
 * state of its own.
 */
package com.evvadex.skinswipe.repository3;

import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.trade.TradeListResult;
import com.evvadex.skinswipe.trade.api.TradeApi;

import io.reactivex.Observable;

/**
 * @property getAllTrades returns list of trades history
 */
public final class TradeRepository extends infra.kit.data.remote.repository.BaseRemoteRepository<TradeApi> {
    /**
     * Hands TradeApi.class to the base repository; every instance method here then calls that
     * interface through getService().
     */
    public TradeRepository() {
        super(TradeApi.class);
    }

    /**
     * Applies default arguments: mask bit 2 - limit 20, 4 - type "all", 8 - no statuses, 0x10 - not hidden
     */
    public static Observable getAllTradesDefault(TradeRepository repository,
                                          int offset,
                                          int limit,
                                          String type,
                                          String[] typeStatuses,
                                          boolean hidden,
                                          int mask,
                                          Object unused) {
        // offset always passes through, and bit 1 is never tested. Example: mask 6 sets bits 2 and
        // 4, so the limit becomes 20 and the type "all", while typeStatuses and hidden stay as
        // passed. Bit 8 turns typeStatuses into null, which getAllTrades then sends as an empty
        // array.
        return repository.getAllTrades(offset,
                (mask & 2) != 0 ? 20 : limit,
                (mask & 4) != 0 ? "all" : type,
                (mask & 8) != 0 ? null : typeStatuses,
                (mask & 0x10) != 0 ? false : hidden);
    }

    /**
     * Applies default arguments: mask bit 2 - type "steam"
     */
    public static Observable rejectTradeDefault(TradeRepository repository,
                                         String tradeId,
                                         String type,
                                         int mask,
                                         Object unused) {
        // Only bit 2 is tested. A mask of 2 sends "steam" whatever type was passed, and a mask of
        // 0 sends the caller's type.
        return repository.rejectTrade(tradeId, (mask & 2) != 0 ? "steam" : type);
    }

    /**
     * Applies default arguments: mask bit 4 - empty comment, 8 - empty steam status
     */
    public static Observable pushTradeStatusDefault(TradeRepository repository,
                                             String tradeId,
                                             String steamTradeId,
                                             String steamTradeComment,
                                             String steamStatus,
                                             int mask,
                                             Object unused) {
        // tradeId and steamTradeId always pass through unchanged. Example: a mask of 0xC sends
        // both the comment and the steam status as empty strings.
        return repository.pushTradeStatus(tradeId,
                steamTradeId,
                (mask & 4) != 0 ? "" : steamTradeComment,
                (mask & 8) != 0 ? "" : steamStatus);
    }

    /**
     * No defaults are applied here, so every argument is sent as given, apart from a null
     * typeStatuses.
     */
    public final Observable<TradeListResult> getAllTrades(int offset,
                                              int limit,
                                              String type,
                                              String[] typeStatuses,
                                              boolean hidden) {
        // A null typeStatuses becomes an empty array, so getTrades never receives null.
        // subscribeOn keeps the network call off the main thread, and observeOn lets subscribers
        // touch views directly.
        return getService().
                getTrades(offset, limit, type, typeStatuses != null ? typeStatuses : new String[0], hidden).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * rejectTrade takes the type literally. Callers that want "steam" by default go through
     * rejectTradeDefault.
     */
    public final Observable<Result> rejectTrade(String tradeId,
                                    String type) {
        return getService().
                rejectTrade(tradeId, type).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * steamTradeId is passed as TradeApi's second argument, so it is sent in the form field
     * "steamTradeLastStatus".
     */
    public final Observable<Result> pushTradeStatus(String tradeId,
                                        String steamTradeId,
                                        String steamTradeComment,
                                        String steamStatus) {
        return getService().
                pushTradeStatus(tradeId, steamTradeId, steamTradeComment, steamStatus).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Reports the Steam offer id of a sent trade offer, with the offer status ("send") and, for an
     * auto trade, the partner's steamId (else "").
     */
    public final Observable<Result> updateTrade(String tradeId,
                                           String steamTradeId,
                                           String steamTradeStatus,
                                           String steamIdPartner) {
        // The request goes to TradeApi.updateTrade, which posts to trade/accept, and it uses the
        // same io and main-thread scheduling as the other calls.
        return getService().
                updateTrade(tradeId, steamTradeId, steamTradeStatus, steamIdPartner).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * updateItems takes no arguments.
     */
    public final Observable<Result> updateItems() {
        // fake is always true, so the request form carries only that one field.
        return getService().
                updateItems(true).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
