/*
 * Backs the bet screen. Each public action builds an RxJava Single from the bet or user interactor
 * and passes it, with a target LiveData, to the inherited execute, and the screen observes the
 * read-only getters. loadBet fills betLiveData. sendTrade, deleteBetOnUserBan, sendSevenDayTrade
 * and sendNotFoundTrade all read the bet cached there, so they depend on loadBet having delivered
 * data first, and the last three do nothing without it. Those three failure flows share
 * tradeErrorState and are told apart by the TradeFailure value each emits once confirmBet
 * completes.
 */
package com.evvadex.skinswipe.ui.auction.bet;

import javax.inject.Inject;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.data.model.SteamTradeStatus;
import com.evvadex.skinswipe.domain.BetInteractor;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;
import com.evvadex.skinswipe.ui.trade.TradeFailure;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BetViewModel extends BaseViewModel {

    private final BetInteractor betInteractor;
    private final UserService userInteractor;
    private final FeedbackInteractor feedbackInteractor;

    /**
     * Holds the last loaded bet; the trade actions read its data here rather than taking the bet
     * as an argument.
     */
    private final MutableLiveData<Resource<Bet>> betLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> deleteBetResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<AcceptTradeWrapper>> scriptsResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Unit>> sendTradeResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> feedbackState = new MutableLiveData<>();
    /**
     * Fed by deleteBetOnUserBan, sendSevenDayTrade and sendNotFoundTrade; the TradeFailure value
     * tells observers which path finished.
     */
    private final MutableLiveData<Resource<TradeFailure>> tradeErrorState = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> toastState = new MutableLiveData<>();
    private final MutableLiveData<Event<Skin>> skinState = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> sendingState = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> errorState = new MutableLiveData<>();
    /**
     * Within this class it is written only in the constructor, so sendTrade compares against the
     * user known when the model was built.
     */
    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();

    @Inject
    public BetViewModel(BetInteractor betInteractor, UserService userInteractor, FeedbackInteractor feedbackInteractor) {
        this.betInteractor = betInteractor;
        this.userInteractor = userInteractor;
        this.feedbackInteractor = feedbackInteractor;
        // Seeds the current user once, before any action can read it.
        LiveDataExtensionsKt.setValueChained(userLiveData, userInteractor.getUser());
    }

    public final void sendTradeWithScripts(@Nullable Scripts scripts, WebView webView, @NotNull Bet bet) {
        // Each trade field falls back to null when the bet has no trade, and the trade URL when it
        // has no user; partner items are passed before own items.
        execute(betInteractor.loadBetSkins(scripts, webView,
                bet.getTrade() != null ? bet.getTrade().getSteamId() : null,
                bet.getTrade() != null ? bet.getTrade().getSteamIdPartner() : null,
                bet.getUser() != null ? bet.getUser().getTradeUrl() : null,
                bet.getTrade() != null ? bet.getTrade().getItemsPartner() : null,
                bet.getTrade() != null ? bet.getTrade().getItems() : null), scriptsResult);
    }

    public final void showSkin(@NotNull Skin skin) {
        skinState.setValue(new Event<>(skin));
    }

    public final void deleteBet(@NotNull String auctionId, @NotNull String betId) {
        // Completable.toSingle turns the completed confirmation into a Single emitting betId, so
        // deleteBetResult receives the id of the removed bet.
        Single map = betInteractor.confirmBet(auctionId, betId).toSingle(new BetIdProvider<>(betId));
        execute(map, deleteBetResult);
    }

    public final void sendTrade(@NotNull String steamTradeId) {
        // Fallbacks used when data is missing: with no loaded bet, trade or trade id, the status
        // update still goes out, with an empty trade id.
        String tradeId = "";
        String steamIdPartner = null;
        String steamId = "";
        Bet bet;
        boolean isImTakingPartner;

        Resource<Bet> betResource = betLiveData.getValue();
        bet = betResource != null ? betResource.getDataOrNull() : null;

        if (bet != null) {
            tradeId = bet.getTrade() != null && bet.getTrade().getId() != null ? bet.getTrade().getId() : tradeId;
            steamIdPartner = bet.getTrade() != null ? bet.getTrade().getSteamIdPartner() : steamIdPartner;
        }

        // Null-safe equality: partner "A" and user "A" gives true, and user "B" gives false.
        // Partner and user ids both null also gives true, but steamId then stays empty anyway.
        isImTakingPartner = Intrinsics.areEqual(steamIdPartner, userLiveData.getValue() != null ? userLiveData.getValue().getSteamId() : null);

        // Only the taking partner sends its own steam id; otherwise the update carries an empty
        // steamId.
        if (isImTakingPartner) {
            steamId = userLiveData.getValue() != null && userLiveData.getValue().getSteamId() != null ? userLiveData.getValue().getSteamId() : steamId;
        }

        execute(betInteractor.updateTradeStatus(tradeId, steamTradeId, SteamTradeStatus.SEND.getType(), steamId), sendTradeResult);

    }

    /**
     * Emits false only when feedback was requested and not yet sent; sent feedback, or no request
     * at all, yields true. The sent check runs first, so it wins over a pending request.
     */
    public final void checkFeedback() {
        if (feedbackInteractor.isFeedbackSent()) {
            feedbackState.setValue(new Event<>(true));
            return;
        }
        if (feedbackInteractor.isFeedbackRequested()) {
            feedbackState.setValue(new Event<>(false));
            return;
        }
        feedbackState.setValue(new Event<>(true));
    }

    public final void deleteBetOnUserBan(@NotNull String auctionId) {

        boolean isEmpty;
        String steamId = null;
        String betId = null;
        Bet bet;

        Resource<Bet> betResource = betLiveData.getValue();
        bet = betResource != null ? betResource.getDataOrNull() : null;

        steamId = bet != null ? bet.getSteamId() : null;
        // The id passed to confirmBet comes from the bet's trade, not from the bet itself.
        betId = bet != null ? bet.getTrade() != null ? bet.getTrade().getId() : null : null;
        isEmpty = betId == null || betId.length() == 0;

        // Both ids must be non-empty; otherwise the call silently does nothing and posts no state.
        if (!isEmpty && steamId != null && (steamId.length() != 0)) {
            // On completion this emits USER_BAN into tradeErrorState.
            Single map = betInteractor.confirmBet(auctionId, betId).toSingle(UserBanResult.INSTANCE);
            execute(map, tradeErrorState);
        }
    }

    @NotNull
    public final LiveData<Resource<Unit>> getSendTradeResult() {
        return sendTradeResult;
    }

    public final void sendSevenDayTrade(@NotNull final String auctionId) {

        boolean isEmpty;
        String steamId = null;
        String betId = null;
        Bet bet;

        Resource<Bet> betResource = betLiveData.getValue();
        bet = betResource != null ? betResource.getDataOrNull() : null;

        steamId = bet != null ? bet.getSteamId() : null;
        betId = bet != null ? bet.getTrade() != null ? bet.getTrade().getId() : null : null;
        isEmpty = betId == null || betId.length() == 0;

        final String finalBetId = betId;
        if (!isEmpty && steamId != null && (steamId.length() != 0)) {
            // The message must succeed before confirmBet runs; its Boolean result is ignored, and
            // a failed message skips the confirmation.
            Single map = userInteractor.sendMessage("seven_days", steamId).flatMap(new Function() {
                @Override
                public Object apply(Object o) {
                    // Raw-typed bridge: RxJava calls this overload, which casts the item and
                    // forwards it to the Boolean version.
                    return apply((Boolean) o);
                }

                public final Single apply(Boolean it) {
                    return betInteractor.confirmBet(auctionId, finalBetId).toSingle(PartnerBanResult.INSTANCE);
                }
            });
            execute(map, tradeErrorState);
        }
    }

    @NotNull
    public final LiveData<Resource<AcceptTradeWrapper>> getScriptsResult() {
        return scriptsResult;
    }

    public final void sendNotFoundTrade(@NotNull final String auctionId) {
        Bet bet;

        Resource<Bet> betResource = betLiveData.getValue();
        bet = betResource != null ? betResource.getDataOrNull() : null;

        final String userSteamId = bet != null ? bet.getSteamId() : null;
        final String betId = bet != null ? bet.getTrade() != null ? bet.getTrade().getId() : null : null;
        final Boolean isEmpty = betId == null || betId.length() == 0;

        // Same gate and chaining as sendSevenDayTrade, but with the not_found message and
        // ITEMS_NOT_FOUND as the emitted failure.
        if (!isEmpty && userSteamId != null && !(userSteamId.length() == 0)) {
            Single map = userInteractor.sendMessage("not_found", userSteamId).flatMap(new Function() {
                @Override
                public Object apply(Object o) {
                    return apply((Boolean) o);
                }

                public final Single apply(Boolean it) {
                    return betInteractor.confirmBet(auctionId, betId).toSingle(ItemsNotFoundResult.INSTANCE);
                }
            });
            execute(map, tradeErrorState);
        }
    }

    public final void loadBet() {
        // The result lands in betLiveData, which the trade actions later read.
        execute(betInteractor.getBet(), betLiveData);
    }

    @NotNull
    public final LiveData<Resource<Bet>> getBetLiveData() {
        return betLiveData;
    }

    @NotNull
    public final LiveData<Resource<String>> getDeleteBetResult() {
        return deleteBetResult;
    }

    @NotNull
    public final LiveData<Event<Boolean>> getFeedbackState() {
        return feedbackState;
    }

    @NotNull
    public final LiveData<Event<Boolean>> getToastState() {
        return toastState;
    }

    @NotNull
    public final LiveData<Event<Boolean>> getErrorState() {
        return errorState;
    }

    @NotNull
    public final LiveData<Event<Skin>> getSkinState() {
        return skinState;
    }

    @NotNull
    public final LiveData<Event<Boolean>> getSendingState() {
        return sendingState;
    }

    @NotNull
    public final LiveData<Resource<TradeFailure>> getTradeErrorState() {
        return tradeErrorState;
    }

    @NotNull
    public final LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public final void clearSkinState() {
        // Clears by posting an event that holds null, so observers receive empty content instead
        // of the previous event.
        toastState.setValue(new Event<>((Boolean) null));
    }

    public final void clearErrorState() {
        errorState.setValue(new Event<Boolean>((Boolean) null));
    }

    public final void clearSendingState() {
        sendingState.setValue(new Event<Boolean>((Boolean) null));
    }

    public final void dismissFeedback() {
        // Only records that the prompt was shown; nothing is posted to feedbackState.
        feedbackInteractor.markFeedbackShown();
    }
}
