/*
 * Splits bet operations between local storage, backend calls and a web view. Placing a bet and
 * reading the active bet touch only the database, and deleting a bet and reporting a trade go to
 * the API. The trade script runs through the web controller. Backend results pass through mappers
 * that turn responses into Completables, and the three injected collaborators are never replaced.
 */
package com.evvadex.skinswipe.repository;

import android.webkit.WebView;

import com.evvadex.skinswipe.analytics.AnalyticsEventType;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;
import com.evvadex.skinswipe.steamweb.TradeWebController;
import com.evvadex.skinswipe.data.database.SkinRepository;
import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.repository2.BetRepository;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Implements [BetRepository] for operating with network requests
 *
 * @property apiService network requests service
 * @property webviewManager runs bet scripts in a web view
 */
public final class BetRepositoryImpl implements BetRepository {

    private final SkinSwipeApi apiService;
    private final TradeWebController webviewManager;
    /**
     * Local store holding the active bet.
     */
    private final SkinRepository databaseStorage;

    public BetRepositoryImpl(
            SkinSwipeApi apiService,
            TradeWebController webviewManager,
            SkinRepository databaseStorage
    ) {
        this.apiService = apiService;
        this.webviewManager = webviewManager;
        this.databaseStorage = databaseStorage;
    }

    @Override
    public Completable placeBet(Bet bet) {
        // Saves locally only; nothing is sent to the backend here.
        return databaseStorage.saveBet(bet);
    }

    @Override
    public Completable answerBet(String auctionId, String betId) {
        // A non-success status from the delete call fails the Completable through DeleteBetMapper.
        Completable completable =
                apiService.deleteAuctionBet(auctionId, betId).flatMapCompletable(DeleteBetMapper.INSTANCE);
        return completable;
    }

    @Override
    public Completable updateBet(String tradeId, String steamTradeId, String steamTradeStatus, String steamIdPartner) {
        // Sends the Steam trade id, status and partner id for the given trade, and
        // AcceptTradeMapper lets the response decide how it completes.
        Completable completable =
                apiService.acceptTrade(tradeId, steamTradeId, steamTradeStatus, steamIdPartner)
                        .flatMapCompletable(AcceptTradeMapper.INSTANCE);
        return completable;
    }

    /**
     * Run accept trade script in web view for accepting bet
     */
    @Override
    public Observable<AcceptTradeWrapper> runBetScript(Scripts scripts, WebView webView, String baseWebLink, String auctionId,
                                                       String tradeId, List<? extends Skin> inventory, List<? extends Skin> opponentsInventory) {
        // The trade flow is labelled with the BET analytics event type, and the other arguments
        // pass through unchanged.
        return webviewManager.buildTradeSend(AnalyticsEventType.BET, scripts, webView,
                baseWebLink, auctionId, tradeId, inventory, opponentsInventory);
    }

    /**
     * Get the bet stored in database as [Bet]
     */
    @Override
    public Single<Bet> getActiveBet() {
        // Reads from the database only, with no network fallback here.
        return databaseStorage.observeBet();
    }
}
