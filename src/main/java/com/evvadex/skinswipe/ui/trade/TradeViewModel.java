/*
 * ViewModel behind the trade screen. It keeps a LiveData for each request outcome and an Event
 * stream for each one-off UI signal, and it starts its work through the trade, user, friends and
 * feedback services. Each action checks its argument, often resets errorEvent, and then passes a
 * Single to the base class's execute together with the LiveData meant to receive the result. The
 * loaded trade in tradeItemLive and the user in userLive are shared state that later methods read
 * to find the partner's Steam id. Because of this, loadTrade has to deliver data first, or the
 * send and rejection methods find no partner.
 */
package com.evvadex.skinswipe.ui.trade;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.steamweb.AcceptTradeWrapper;
import com.evvadex.skinswipe.data.model.Partner;
import com.evvadex.skinswipe.data.model.SteamTradeStatus;
import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.data.model.TradeRejectType;
import com.evvadex.skinswipe.domain.FeedbackInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.TradesService;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.EType;
import com.evvadex.skinswipe.model.Scripts;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.trades.TradeLayoutMode;
import com.evvadex.skinswipe.ui.auction.AuctionException;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TradeViewModel extends BaseViewModel {
    private final MutableLiveData<Event<Boolean>> botAvailableEvent = new MutableLiveData<>();
    /**
     * Only setBotAvailable writes this field.
     */
    private final MutableLiveData<Boolean> isMyTrade = new MutableLiveData<>();
    private final MutableLiveData<Resource<Comment>> commentResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Unit>> confirmResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<Unit>> cancelResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> deleteCommentResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> dialogEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> errorEvent = new MutableLiveData<>();
    private final MutableLiveData<Resource<TradeFailure>> failureResult = new MutableLiveData<>();
    private final FeedbackInteractor feedbackInteractor;
    private final FriendsInteractor friendsInteractor;
    private final MutableLiveData<TradeLayoutMode> layoutMode;
    private final MutableLiveData<Event<Boolean>> loadingEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> navigateEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> pendingEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> profileEvent = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> reportResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> refreshEvent = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> rejectResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Skin>> skinEvent = new MutableLiveData<>();
    private final MutableLiveData<Resource<AcceptTradeWrapper>> scriptResult = new MutableLiveData<>();
    /**
     * loadTrade fills this field. sendTrade, the rejection methods and the comment result handler
     * read it later.
     */
    private final MutableLiveData<Resource<TradeItem>> tradeItemLive = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> tradeLinkEvent = new MutableLiveData<>();
    private final TradesService tradesInteractor;
    private final MutableLiveData<Resource<Unit>> sendResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> tradeAllowedEvent = new MutableLiveData<>();
    /**
     * The shown code sets this only once, in the constructor, from userInteractor.getUser().
     */
    private final MutableLiveData<User> userLive;
    private final UserService userInteractor;

    public static final class TradeViewModelMarker {
        private TradeViewModelMarker() {
        }

        public TradeViewModelMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new TradeViewModelMarker(null);
    }

    @Inject
    public TradeViewModel(TradesService tradesService, UserService userService, FriendsInteractor friendsInteractor2, FeedbackInteractor feedbackInteractor2) {
        Intrinsics.checkParameterIsNotNull(tradesService, "tradesInteractor");
        Intrinsics.checkParameterIsNotNull(userService, "userInteractor");
        Intrinsics.checkParameterIsNotNull(friendsInteractor2, "friendsInteractor");
        Intrinsics.checkParameterIsNotNull(feedbackInteractor2, "feedbackInteractor");
        this.tradesInteractor = tradesService;
        this.userInteractor = userService;
        this.friendsInteractor = friendsInteractor2;
        this.feedbackInteractor = feedbackInteractor2;
        this.userLive = new MutableLiveData<>();
        // Seeds the user, the login flag and the layout mode when the view model is built, so
        // early observers have values to read.
        LiveDataExtensionsKt.setValueChained(this.userLive, this.userInteractor.getUser());
        this.steamLinked = new MutableLiveData<>();
        // steamLinked holds the isLoggedIn() result, taken once at construction.
        LiveDataExtensionsKt.setValueChained(this.steamLinked, this.userInteractor.isLoggedIn());
        this.layoutMode = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(this.layoutMode, TradeLayoutMode.PAGER);
    }

    public final LiveData<Event<Boolean>> getBotAvailableEvent() {
        return this.botAvailableEvent;
    }

    public final LiveData<Resource<Comment>> getCommentResult() {
        return this.commentResult;
    }

    public final LiveData<Resource<Unit>> getCancelResult() {
        return this.cancelResult;
    }

    public final LiveData<Resource<Unit>> getConfirmResult() {
        return this.confirmResult;
    }

    public final LiveData<Resource<String>> getDeleteCommentResult() {
        return this.deleteCommentResult;
    }

    public final LiveData<Event<Boolean>> getDialogEvent() {
        return this.dialogEvent;
    }

    public final LiveData<Event<Boolean>> getErrorEvent() {
        return this.errorEvent;
    }

    public final LiveData<Resource<TradeFailure>> getFailureResult() {
        return this.failureResult;
    }

    public final LiveData<TradeLayoutMode> getLayoutMode() {
        return this.layoutMode;
    }

    public final LiveData<Event<Boolean>> getLoadingEvent() {
        return this.loadingEvent;
    }

    public final LiveData<Event<Boolean>> getNavigateEvent() {
        return this.navigateEvent;
    }

    public final LiveData<Event<Boolean>> getPendingEvent() {
        return this.pendingEvent;
    }

    public final LiveData<Event<String>> getProfileEvent() {
        return this.profileEvent;
    }

    public final LiveData<Resource<Boolean>> getReportResult() {
        return this.reportResult;
    }

    public final LiveData<Event<Boolean>> getRefreshEvent() {
        return this.refreshEvent;
    }

    public final LiveData<Resource<String>> getRejectResult() {
        return this.rejectResult;
    }

    public final LiveData<Event<Skin>> getSkinEvent() {
        return this.skinEvent;
    }

    public final LiveData<Resource<AcceptTradeWrapper>> getScriptResult() {
        return this.scriptResult;
    }

    public final LiveData<Resource<Unit>> getSendResult() {
        return this.sendResult;
    }

    public final LiveData<Resource<TradeItem>> getTradeItemResult() {
        return this.tradeItemLive;
    }

    public final LiveData<Event<String>> getTradeLinkEvent() {
        return this.tradeLinkEvent;
    }

    /**
     * Exposes tradeAllowedEvent, which checkFeedback sets.
     */
    public final LiveData<Event<Boolean>> getCanProceedEvent() {
        return this.tradeAllowedEvent;
    }

    public final LiveData<User> getUserLive() {
        return this.userLive;
    }

    private final MutableLiveData<Boolean> steamLinked;

    public final LiveData<Boolean> getSteamLinked() {
        return steamLinked;
    }

    public final void showDialog() {
        this.dialogEvent.setValue(new Event<>(true));
    }

    public final void requestClose() {
        this.navigateEvent.setValue(new Event<>(true));
    }

    public final void refreshTrades() {
        this.refreshEvent.setValue(new Event<>(true));
    }

    public final void showLoading() {
        this.loadingEvent.setValue(new Event<>(true));
    }

    public final void cancelFeedback() {
        this.feedbackInteractor.markFeedbackShown();
    }

    public final void toggleLayout() {
        TradeLayoutMode tradeLayoutMode;
        // LIST switches to PAGER; any other value, including null, switches to LIST.
        if (this.layoutMode.getValue() == TradeLayoutMode.LIST) {
            tradeLayoutMode = TradeLayoutMode.PAGER;
        } else {
            tradeLayoutMode = TradeLayoutMode.LIST;
        }
        this.layoutMode.setValue(tradeLayoutMode);
    }

    /**
     * scripts is not null-checked and is passed straight to the service.
     */
    public final void loadTradeScripts(Scripts scripts, WebView webView, TradeItem tradeItem) {
        String steamId;
        Intrinsics.checkParameterIsNotNull(webView, "webView");
        Intrinsics.checkParameterIsNotNull(tradeItem, "trade");
        User user = (User) this.userLive.getValue();
        if (user != null) {
            steamId = user.getSteamId();
        } else {
            steamId = null;
        }
        // The partner is looked up relative to the user's Steam id. With no user, that id is null,
        // and a missing partner makes both the partner's id and trade URL null.
        Partner partner = tradeItem.getPartner(steamId);
        String steamId2 = partner != null ? partner.getSteamId() : null;
        String tradeUrl = partner != null ? partner.getTradeUrl() : null;
        List userItems = tradeItem.getUserItems(steamId);
        List partnerItems = tradeItem.getPartnerItems(steamId);
        TradesService tradesService = this.tradesInteractor;
        // The script run's outcome is delivered to scriptResult.
        execute(tradesService.runTradeScript(scripts, webView, steamId, steamId2, tradeUrl, userItems, partnerItems), this.scriptResult);
    }

    public final void selectSkin(Skin skin) {
        Intrinsics.checkParameterIsNotNull(skin, "skin");
        this.skinEvent.setValue(new Event<>(skin));
    }

    public final void sendTrade(String str, String str2) {
        String str3;
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        Intrinsics.checkParameterIsNotNull(str2, "steamTradeId");
        Resource resource = (Resource) this.tradeItemLive.getValue();
        TradeItem tradeItem = null;
        if (resource != null) {
            tradeItem = (TradeItem) resource.getDataOrNull();
        }
        // With no loaded trade, the partner id is null.
        String steamIdPartner = tradeItem != null ? tradeItem.getSteamIdPartner() : null;
        User user = (User) this.userLive.getValue();
        // the own steam id is only passed when the current user is the trade's partner
        String str4 = "";
        // Example: partner id "A" with user id "A" sends "A", and user id "B" sends "". If both
        // ids are null they still count as equal, but str4 stays "".
        if (Intrinsics.areEqual((Object) steamIdPartner, (Object) user != null ? user.getSteamId() : null)) {
            User user2 = (User) this.userLive.getValue();
            if (!(user2 == null || (str3 = user2.getSteamId()) == null)) {
                str4 = str3;
            }
        }
        // The SEND status type is included in the link request.
        execute(this.tradesInteractor.linkSteamTrade(str, str2, SteamTradeStatus.SEND.getType(), str4), this.sendResult);
    }

    public final void setBotAvailable(boolean z) {
        this.isMyTrade.setValue(Boolean.valueOf(z));
    }

    /**
     * True once the loaded trade turns out to be the current user's own; the share link and the
     * swipe actions depend on it.
     */
    public final LiveData<Boolean> getIsMyTrade() {
        return this.isMyTrade;
    }

    /**
     * The creator of a super trade goes on to pick the skins of the next super trade.
     */
    public final void createSuperTrade() {
        this.botAvailableEvent.setValue(new Event<>(true));
    }

    /**
     * Raises the trade to the top of the list (trade/{id}/up); a success closes the screen like a
     * removal does.
     */
    public final void raiseTrade(String str) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        // errorEvent is reset to Event's default content before the request starts.
        this.errorEvent.setValue(new Event<>(null, 1, null));
        // This uses the same service call and result stream as cancelTrade, so observers of
        // cancelResult see both alike.
        execute(this.tradesInteractor.cancelTrade(str), this.cancelResult);
    }

    public final void loadTrade(String str) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        execute(this.tradesInteractor.getTradeItem(str), this.tradeItemLive);
    }

    public final void addComment(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        // Null or empty text posts an AuctionException error at once, with no network call and no
        // pendingEvent.
        if (str2 == null || str2.length() == 0) {
            this.commentResult.setValue(Resource.factory.error(new AuctionException()));
            return;
        }
        // pendingEvent is only raised when a request is really sent.
        this.pendingEvent.setValue(new Event<>(null, 1, null));
        // The EType.TRADE type tells the friends service what kind of item the comment belongs to.
        execute(this.friendsInteractor.postComment(EType.TRADE.getType(), str, str2), this.commentResult);
    }

    public final void checkFeedback() {
        // A sent feedback wins over a requested one. The screen is blocked only when feedback was
        // requested and not yet sent, and it is allowed in every other case.
        if (this.feedbackInteractor.isFeedbackSent()) {
            this.tradeAllowedEvent.setValue(new Event<>(Boolean.valueOf(true)));
        } else if (this.feedbackInteractor.isFeedbackRequested()) {
            this.tradeAllowedEvent.setValue(new Event<>(Boolean.valueOf(false)));
        } else {
            this.tradeAllowedEvent.setValue(new Event<>(Boolean.valueOf(true)));
        }
    }

    public final void deleteComment(String str) {
        Intrinsics.checkParameterIsNotNull(str, "commentId");
        execute(this.friendsInteractor.removeComment(str), this.deleteCommentResult);
    }

    public final void reportTrade(String str) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        // The isTradeFollowed call's Boolean outcome is what reportResult receives.
        execute(this.friendsInteractor.isTradeFollowed(str), this.reportResult);
    }

    public final void cancelTrade(String str) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        this.errorEvent.setValue(new Event<>(null, 1, null));
        execute(this.tradesInteractor.cancelTrade(str), this.cancelResult);
    }

    public final void rejectTrade(String str) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        this.errorEvent.setValue(new Event<>(null, 1, null));
        // LOCAL is the reject type used for a plain rejection, unlike the NOT_FOUND flows below.
        execute(this.tradesInteractor.rejectTrade(str, TradeRejectType.LOCAL), this.rejectResult);
    }

    public final void confirmTrade(String str) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        this.errorEvent.setValue(new Event<>(null, 1, null));
        execute(this.tradesInteractor.acceptTrade(str), this.confirmResult);
    }

    public final void openTradeLink(String str) {
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        this.errorEvent.setValue(new Event<>(null, 1, null));
        // No request is made here: the trade id is only handed to observers of tradeLinkEvent.
        this.tradeLinkEvent.setValue(new Event<>(str));
    }

    public final void openProfile(String str) {
        Intrinsics.checkParameterIsNotNull(str, "steamId");
        this.profileEvent.setValue(new Event<>(str));
    }

    public final void rejectItemsNotFound(String str) {
        String steamId;
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        // The partner's Steam id is found through the loaded trade and the current user; a missing
        // trade, data or partner leaves it null.
        Resource resource = (Resource) this.tradeItemLive.getValue();
        String steamId2 = null;
        if (resource != null) {
            TradeItem tradeItem = (TradeItem) resource.getDataOrNull();
            if (tradeItem != null) {
                User user = (User) this.userLive.getValue();
                if (user != null) {
                    steamId = user.getSteamId();
                } else {
                    steamId = null;
                }
                Partner partner = tradeItem.getPartner(steamId);
                if (partner != null) {
                    steamId2 = partner.getSteamId();
                }
            }
        }
        // Without a partner id the method returns silently and posts nothing.
        if (steamId2 != null) {
            // The string the rejection emits is dropped and replaced by USER_BAN. All three
            // rejection flows feed failureResult and differ only in that value.
            Single single = this.tradesInteractor.rejectTrade(str, TradeRejectType.NOT_FOUND).map(UserBanMapper.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull((Object) single, "tradesInteractor.rejectT\u2026SER_BAN\n                }");
            execute(single, this.failureResult);
        }
    }

    public final void retryTradeSend(String str) {
        String steamId;
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        Resource resource = (Resource) this.tradeItemLive.getValue();
        String steamId2 = null;
        if (resource != null) {
            TradeItem tradeItem = (TradeItem) resource.getDataOrNull();
            if (tradeItem != null) {
                User user = (User) this.userLive.getValue();
                if (user != null) {
                    steamId = user.getSteamId();
                } else {
                    steamId = null;
                }
                Partner partner = tradeItem.getPartner(steamId);
                if (partner != null) {
                    steamId2 = partner.getSteamId();
                }
            }
        }
        if (steamId2 != null) {
            // after the message is sent the trade is rejected and reported as a partner ban
            Single single = this.userInteractor.sendMessage("seven_days", steamId2).flatMap(new io.reactivex.functions.Function() {
                @Override
                public Object apply(Object value) {
                    return rejectAsPartnerBan((Boolean) value);
                }

                public final Single rejectAsPartnerBan(Boolean it) {
                    // The Boolean is null-checked but its value is not examined, so false still
                    // leads to the rejection.
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return TradeViewModel.getTradesInteractor(TradeViewModel.this).rejectTrade(str, TradeRejectType.NOT_FOUND).map(PartnerBanMapper.INSTANCE);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) single, "userInteractor.sendTrade\u2026      }\n                }");
            execute(single, this.failureResult);
        }
    }

    public final void retryPartnerSend(String str) {
        String steamId;
        Intrinsics.checkParameterIsNotNull(str, "tradeId");
        Resource resource = (Resource) this.tradeItemLive.getValue();
        String steamId2 = null;
        if (resource != null) {
            TradeItem tradeItem = (TradeItem) resource.getDataOrNull();
            if (tradeItem != null) {
                User user = (User) this.userLive.getValue();
                if (user != null) {
                    steamId = user.getSteamId();
                } else {
                    steamId = null;
                }
                Partner partner = tradeItem.getPartner(steamId);
                if (partner != null) {
                    steamId2 = partner.getSteamId();
                }
            }
        }
        if (steamId2 != null) {
            // after the message is sent the trade is rejected and reported as missing items
            Single single = this.userInteractor.sendMessage("not_found", steamId2).flatMap(new io.reactivex.functions.Function() {
                @Override
                public Object apply(Object value) {
                    return rejectAsItemsNotFound((Boolean) value);
                }

                public final Single rejectAsItemsNotFound(Boolean it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    return TradeViewModel.getTradesInteractor(TradeViewModel.this).rejectTrade(str, TradeRejectType.NOT_FOUND).map(ItemsNotFoundMapper.INSTANCE);
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) single, "userInteractor.sendTrade\u2026      }\n                }");
            execute(single, this.failureResult);
        }
    }

    /**
     * Static accessor that the anonymous functions above use to reach tradesInteractor.
     */
    public static final TradesService getTradesInteractor(TradeViewModel tradeViewModel) {
        return tradeViewModel.tradesInteractor;
    }
}
