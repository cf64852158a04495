/*
 * Serves the trade screens by combining backend trade calls with the WebView trade flow. Listing,
 * fetching, rejecting, linking and cancelling go through the API service. Small stateless
 * functions reshape those responses and turn unsuccessful ones into an ErrorNetworkThrowable.
 * runTradeScript instead hands the page, scripts and skins to the trade web controller. The filter
 * builder is used only when listing trades.
 */
package com.evvadex.skinswipe.repository;

import android.webkit.WebView;

import com.evvadex.skinswipe.analytics.AnalyticsEventType;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.filters.FiltersRequestBuilder;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.data.model.TradeRejectType;
import com.evvadex.skinswipe.data.model.TradeSortType;
import com.evvadex.skinswipe.data.model.TradeType;
import com.evvadex.skinswipe.data.model.TradeWrapper;
import com.evvadex.skinswipe.data.model.Trades;
import com.evvadex.skinswipe.data.remote.requestparam.TradeRejectRequest;
import com.evvadex.skinswipe.data.remote.requestparam.TradesRequest;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.repository2.TradesRepository;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.filters2.FilterWrapper;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class TradeRepository implements TradesRepository {
    private final SkinSwipeApi apiService;
    private final TradeWebController webviewManager;
    /**
     * Converts a FilterWrapper plus query text into the filters part of a TradesRequest; only
     * getTrades uses it.
     */
    private final FiltersRequestBuilder filtersMapper;

    @Override
    public Completable linkSteamTrade(String tradeId, String steamTradeId, String steamTradeStatus, String steamIdPartner) {
        // The four identifiers are forwarded to the acceptTrade endpoint in the same order. The
        // empty response is then turned into the Completable by
        // EmptyObjectResponse.convertToCompletable.
        Completable result = this.apiService.acceptTrade(tradeId, steamTradeId, steamTradeStatus, steamIdPartner).flatMapCompletable(TradeRepository.CompletableFromEmptyResponse.INSTANCE);
        return result;
    }

    @Override
    public io.reactivex.Observable<AcceptTradeWrapper> runTradeScript(Scripts scripts, WebView webView, String url, String tradeHash, String nameForBot, List<? extends Skin> nskin, List<? extends Skin> oskin) {
        // Pure delegation: every argument is passed through in order, with
        // AnalyticsEventType.TRADE supplied as the first argument.
        return this.webviewManager.buildTradeSend(AnalyticsEventType.TRADE, scripts, webView, url, tradeHash, nameForBot, nskin, oskin);
    }

    @Override
    public io.reactivex.Single<Trades> getTrades(int page, int pageSize, TradeType type, TradeSortType sortBy, int selection, FilterWrapper filters, String query) {
        // type must be non-null, because the request carries its getType() value. The fourth
        // request argument is always null, and filters and query are merged into one filters
        // object before the call. The mapped Single fails unless the response succeeded and holds
        // a non-null Trades.
        io.reactivex.Single result = this.apiService.getTradesList(new TradesRequest(page, pageSize, type.getType(), null, sortBy, selection, this.filtersMapper.buildFiltersRequestFromSelection(filters, query))).map(TradeRepository.TradesExtractor.INSTANCE);
        return result;
    }

    @Override
    public io.reactivex.Single<String> rejectTrade(String tradeId, TradeRejectType tradeRejectType) {
        // A new TradeIdExtractor is created per call so it can capture this tradeId. For example,
        // rejecting trade "42" emits "42" on success, which lets callers match the result to their
        // request.
        io.reactivex.Single result = this.apiService.rejectTrade(new TradeRejectRequest(tradeId, tradeRejectType)).map(new TradeRepository.TradeIdExtractor<>(tradeId));
        return result;
    }

    @Override
    public io.reactivex.Single<TradeItem> getTradeItem(String tradeId) {
        // A failed response becomes an ErrorNetworkThrowable; a successful one yields the trade
        // inside the response's wrapper.
        io.reactivex.Single result = this.apiService.getTrade(tradeId).map(TradeRepository.TradeExtractor.INSTANCE);
        return result;
    }

    @Override
    public Completable cancelTrade(String tradeId) {
        // The request is sent to the API's bumpTrade endpoint with the trade id, and
        // RiseUpCompletable converts the empty response into the returned Completable.
        Completable result = this.apiService.bumpTrade(tradeId).flatMapCompletable(TradeRepository.RiseUpCompletable.INSTANCE);
        return result;
    }

    public TradeRepository(SkinSwipeApi apiService, TradeWebController webviewManager, FiltersRequestBuilder filtersMapper) {
        this.apiService = apiService;
        this.webviewManager = webviewManager;
        this.filtersMapper = filtersMapper;
    }

    // Throws the given throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class CompletableFromEmptyResponse<T, R> implements Function<EmptyObjectResponse, CompletableSource> {
        public static final CompletableFromEmptyResponse INSTANCE = new CompletableFromEmptyResponse();

        @Override
        public final Completable apply(EmptyObjectResponse it) {
            return it.convertToCompletable();
        }
    }

    static final class TradesExtractor<T, R> implements Function {
        public static final TradesExtractor INSTANCE = new TradesExtractor();

        @Override
        public Object apply(Object o) {
            return extractTrades((BaseObjectResponse) o);
        }

        /**
         * Both conditions are required: a successful response with a null result still fails, and
         * the error carries the response's code and message.
         */
        public final Trades extractTrades(BaseObjectResponse<Trades> it) {
            Trades trades = it.getResult();
            if (it.isSuccess() && trades != null) {
                return it.getResult();
            } else {
                throw throwUnchecked(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
            }
        }
    }

    static final class TradeIdExtractor<T, R> implements Function {
        /**
         * The id emitted on success comes from this captured field, not from the response.
         */
        final String tradeId;

        @Override
        public Object apply(Object o) {
            return extractTradeId((EmptyObjectResponse) o);
        }

        public final String extractTradeId(EmptyObjectResponse it) {
            if (!it.isSuccess()) {
                throw throwUnchecked(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
            } else {
                return tradeId;
            }
        }

        TradeIdExtractor(String tradeId) {
            this.tradeId = tradeId;
        }
    }

    static final class TradeExtractor<T, R> implements Function {
        public static final TradeExtractor INSTANCE = new TradeExtractor();

        @Override
        public Object apply(Object o) {
            return extractTrade((BaseObjectResponse) o);
        }

        public final TradeItem extractTrade(BaseObjectResponse<TradeWrapper> it) {
            if (!it.isSuccess()) {
                throw throwUnchecked(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
            } else {
                TradeWrapper result = it.getResult();
                return result != null ? result.getTrade() : null;
            }
        }
    }

    static final class RiseUpCompletable<T, R> implements Function<EmptyObjectResponse, CompletableSource> {
        public static final RiseUpCompletable INSTANCE = new RiseUpCompletable();

        @Override
        public final Completable apply(EmptyObjectResponse it) {
            // Applies the same conversion as CompletableFromEmptyResponse and is used only by
            // cancelTrade.
            return it.convertToCompletable();
        }
    }
}
