/*
 * Holds the state behind the news screen: paged news, Steam friends, a friend's name, like toggles
 * for auctions and trades, and one-shot navigation events. Load methods pass an Rx source and a
 * Resource-typed MutableLiveData to the base class's subscribe, and the screen watches read-only
 * LiveData getters. Plain UI actions wrap their payload in a new Event, so every call counts as a
 * new signal. loadInitialData fills the user, premium and reward state. refreshUser shows the
 * stored user first, then a newer one from the profile stream.
 */
package com.evvadex.skinswipe.ui.news;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.UserViewModel;
import com.evvadex.skinswipe.data.model.NewsPagination;
import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.NewsInteractor;
import com.evvadex.skinswipe.domain.SteamFriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.CohortType;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsViewModel extends UserViewModel {
    /**
     * Receives the result of getFriendName each time loadFriends runs.
     */
    private final MutableLiveData<Resource<String>> friendsResult;
    /**
     * Shared by likeAuction and likeTrade. The wrapper's position tells the screen which row to
     * update, and every write here is a success Resource.
     */
    private final MutableLiveData<Resource<LikeWrapper>> likeResult;
    /**
     * Each loadNews call overwrites this with the new page's Resource, so the observer sees one
     * page at a time.
     */
    private final MutableLiveData<Resource<NewsPagination>> newsPagination;
    /**
     * Filled by loadSteamFriends with the single page it requests.
     */
    private final MutableLiveData<Resource<List<SteamFriend>>> steamFriends;
    private final SteamFriendsInteractor steamFriendsInteractor;
    /**
     * Holds Unit because the script run is a Completable that reports only completion or failure.
     */
    private final MutableLiveData<Resource<Unit>> scriptResult;
    private final NewsInteractor newsInteractor;
    private final FriendsInteractor friendsInteractor;
    /**
     * Written only by hideLikeAuction.
     */
    private final MutableLiveData<Event<Boolean>> likeAuctionResult;
    /**
     * Written by selectAuction, one Event per call.
     */
    private final MutableLiveData<Event<String>> auctionIdResult;
    /**
     * Written only by hideLikeTrade.
     */
    private final MutableLiveData<Event<Boolean>> likeTradeResult;
    /**
     * Written by selectTrade, one Event per call.
     */
    private final MutableLiveData<Event<String>> tradeIdResult;

    @Inject
    public NewsViewModel(NewsInteractor newsInteractor, FriendsInteractor friendsInteractor, UserService userService, AdsInteractor adsInteractor, SteamFriendsInteractor steamFriendsInteractor) {
        // The user service and ads interactor go to UserViewModel. Later code reaches them through
        // getUserService and getAdsInteractor.
        super(userService, adsInteractor);
        this.newsInteractor = newsInteractor;
        this.friendsInteractor = friendsInteractor;
        this.steamFriendsInteractor = steamFriendsInteractor;
        // Every channel starts empty, so observers receive nothing until a method writes to it.
        this.newsPagination = new MutableLiveData<>();
        this.likeResult = new MutableLiveData<>();
        this.scriptResult = new MutableLiveData<>();
        this.steamFriends = new MutableLiveData<>();
        this.friendsResult = new MutableLiveData<>();
        this.tradeIdResult = new MutableLiveData<>();
        this.auctionIdResult = new MutableLiveData<>();
        this.likeAuctionResult = new MutableLiveData<>();
        this.likeTradeResult = new MutableLiveData<>();
    }

    public final LiveData<Resource<String>> getFriendsResult() {
        return this.friendsResult;
    }

    public final LiveData<Resource<LikeWrapper>> getLikeResult() {
        return this.likeResult;
    }

    public final LiveData<Resource<NewsPagination>> getNewsPagination() {
        return this.newsPagination;
    }

    public final LiveData<Event<Boolean>> getLikeAuctionResult() {
        return this.likeAuctionResult;
    }

    public final LiveData<Event<String>> getAuctionIdResult() {
        return this.auctionIdResult;
    }

    public final LiveData<Event<Boolean>> getLikeTradeResult() {
        return this.likeTradeResult;
    }

    public final LiveData<Event<String>> getTradeIdResult() {
        return this.tradeIdResult;
    }

    // default-argument bridge: bit 0 of the mask means the page was omitted
    public static void loadNews$default(NewsViewModel newsViewModel, int page, int mask, Object marker) {
        // Example: loadNews$default(vm, 7, 1, null) loads page 0, and a mask of 0 loads page 7.
        // The marker is never read.
        if ((mask & 1) != 0) {
            page = 0;
        }
        newsViewModel.loadNews(page);
    }

    public final void loadSteamFriends() {
        // Fixed arguments 0 and 20. The result is moved to the Android main thread before
        // subscribe routes it into steamFriends.
        Single single = this.steamFriendsInteractor.getSteamFriendsPage(0, 20).observeOn(AndroidSchedulers.mainThread());
        subscribe(single, this.steamFriends);
    }

    public final LiveData<Resource<List<SteamFriend>>> getSteamFriends() {
        return this.steamFriends;
    }

    public final LiveData<Resource<Unit>> getScriptResult() {
        return this.scriptResult;
    }

    /**
     * The event's content comes from Event's default parameter value, not from a Boolean chosen
     * here.
     */
    public final void hideLikeAuction() {
        // event without content, built through the default-argument constructor
        this.likeAuctionResult.setValue(new Event(null, 1, null));
    }

    /**
     * The same contentless event as hideLikeAuction, posted on the trade channel.
     */
    public final void hideLikeTrade() {
        this.likeTradeResult.setValue(new Event(null, 1, null));
    }

    public final void loadNews(int page) {
        // Passes 20 together with the requested page. The result replaces whatever newsPagination
        // held.
        subscribe(this.newsInteractor.getNewsPage(20, page), this.newsPagination);
    }

    public final void runSteamScript(WebView webView, String url, String script) {
        // The WebView, URL and script go to the interactor unchanged. Completion or failure is
        // observed on the main thread before it reaches scriptResult.
        Completable completable = this.steamFriendsInteractor.loadSteamFriends(webView, url, script).observeOn(AndroidSchedulers.mainThread());
        subscribeCompletable(completable, this.scriptResult);
    }

    public final void likeAuction(String auctionId, int position, boolean like) {
        // The shown like state comes from isAuctionFollowed, not from the like argument.
        // LikeAuctionMapper pairs that Boolean with position.
        Single single = this.friendsInteractor.isAuctionFollowed(auctionId).map(new LikeAuctionMapper<>(position));

        // A one-argument function object for subscribe's value callback. It captures likeResult
        // from the view model.
        final class AuctionLikeSuccess extends Lambda implements Function1 {
            AuctionLikeSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onLike((LikeWrapper) obj);
                return Unit.INSTANCE;
            }

            public final void onLike(LikeWrapper likeWrapper) {
                // Example: likeAuction(id, 3, true) where the server answers false posts
                // LikeWrapper(3, false).
                likeResult.setValue(Resource.Factory.success(likeWrapper));
            }
        }

        final class AuctionLikeError extends Lambda implements Function1 {
            AuctionLikeError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return Unit.INSTANCE;
            }

            /**
             * Uses the captured position and like. With like true at position 3, a failure posts
             * LikeWrapper(3, false), still as a success Resource.
             */
            public final void onError(Throwable th) {
                // on failure the previous like state is restored
                likeResult.setValue(Resource.Factory.success(new LikeWrapper(position, Boolean.valueOf(!like))));
            }
        }

        // The first callback handles the mapped value, and the second handles any error.
        subscribe(single, new AuctionLikeSuccess(), new AuctionLikeError());
    }

    public final void likeTrade(String tradeId, int position, boolean like) {
        // Same flow as likeAuction, but the state comes from isTradeFollowed and is mapped by
        // LikeTradeMapper.
        Single single = this.friendsInteractor.isTradeFollowed(tradeId).map(new LikeTradeMapper<>(position));

        final class TradeLikeSuccess extends Lambda implements Function1 {
            TradeLikeSuccess() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onLike((LikeWrapper) obj);
                return Unit.INSTANCE;
            }

            public final void onLike(LikeWrapper likeWrapper) {
                // Feeds the same likeResult as the auction path, so the observer cannot tell an
                // auction row from a trade row except by position.
                likeResult.setValue(Resource.Factory.success(likeWrapper));
            }
        }

        final class TradeLikeError extends Lambda implements Function1 {
            TradeLikeError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return Unit.INSTANCE;
            }

            /**
             * Reverses the requested like for that row, so a failed tap settles on the opposite of
             * what was asked.
             */
            public final void onError(Throwable th) {
                // on failure the previous like state is restored
                likeResult.setValue(Resource.Factory.success(new LikeWrapper(position, Boolean.valueOf(!like))));
            }
        }

        subscribe(single, new TradeLikeSuccess(), new TradeLikeError());
    }

    public final void loadFriends(String steamId) {
        // The steamId goes to the interactor unchanged, and the name result lands in
        // friendsResult.
        subscribe(this.friendsInteractor.getFriendName(steamId), this.friendsResult);
    }

    public final void selectAuction(String auctionId) {
        // A new Event on every call, so selecting the same auction twice still fires twice.
        this.auctionIdResult.setValue(new Event(auctionId));
    }

    public final void selectTrade(String tradeId) {
        // Same one-shot behaviour as selectAuction, for trade IDs.
        this.tradeIdResult.setValue(new Event(tradeId));
    }

    /**
     * The user, premium and reward holders keep their last value for observers that attach later.
     * The Event holders below are meant to be handled once.
     */
    private final MutableLiveData<User> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> premiumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Reward>> rewardLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> tradeBanLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Skin>> skinEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> steamIdEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> faqEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> adLoadingEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> notificationsEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Unit>> premiumEvent = new MutableLiveData<>();

    public final LiveData<User> getUserLiveData() {
        return this.userLiveData;
    }

    public final LiveData<Boolean> getPremiumLiveData() {
        return this.premiumLiveData;
    }

    public final LiveData<Resource<Reward>> getRewardLiveData() {
        return this.rewardLiveData;
    }

    public final LiveData<Event<Boolean>> getTradeBanLiveData() {
        return this.tradeBanLiveData;
    }

    public final LiveData<Event<Skin>> getSkinEvent() {
        return this.skinEvent;
    }

    public final LiveData<Event<String>> getSteamIdEvent() {
        return this.steamIdEvent;
    }

    public final LiveData<Event<Unit>> getFaqEvent() {
        return this.faqEvent;
    }

    public final LiveData<Event<Unit>> getAdLoadingEvent() {
        return this.adLoadingEvent;
    }

    public final LiveData<Event<Unit>> getNotificationsEvent() {
        return this.notificationsEvent;
    }

    public final LiveData<Event<Unit>> getPremiumEvent() {
        return this.premiumEvent;
    }

    /**
     * The signed-in user, the premium flag and the coins a rewarded ad pays, once the screen's
     * observers are attached.
     */
    public final void loadInitialData() {
        refreshUser();
        refreshPremium();
        // The cohort is fixed to the type of CohortType.USER_A, and the reward Resource goes to
        // rewardLiveData.
        subscribe(getAdsInteractor().getRewardForCohort(CohortType.USER_A.getType()), this.rewardLiveData);
    }

    /**
     * The stored user first, then the one in the profile the server returns.
     */
    public final void refreshUser() {
        // The stored user is posted right away, so the screen has data before the network answers.
        this.userLiveData.setValue(getUserService().getUser());
        subscribe(getUserService().observeProfile(), result -> {
            // Only Success results replace the user. Any other Resource leaves the stored user on
            // screen.
            if (result instanceof Resource.Success) {
                // Assumes a Success carries non-null data, since getDataOrNull is dereferenced
                // without a check.
                this.userLiveData.setValue(result.getDataOrNull().getUser());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * The premium flag of the stored subscription state.
     */
    public final void refreshPremium() {
        // A synchronous read. There is no subscription, so the flag updates only when this method
        // runs again.
        this.premiumLiveData.setValue(UserState.sub());
    }

    /**
     * A premium purchase was announced: the user and the premium flag are read again.
     */
    public final void refreshPremiumAction() {
        // The same order as loadInitialData, without requesting the reward again.
        refreshUser();
        refreshPremium();
    }

    public final void tradeBan() {
        // Sends true each time. Nothing here ever sends false.
        this.tradeBanLiveData.setValue(new Event<>(Boolean.TRUE));
    }

    /**
     * The expanded trade-ban notice leads to the questions and answers about the ban.
     */
    public final void applyTradeBan() {
        this.faqEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void emitSkin(Skin skin) {
        // Each skin is delivered once, even if the same skin is emitted again.
        this.skinEvent.setValue(new Event<>(skin));
    }

    public final void selectUser(String steamId) {
        // Carries the steamId to the screen as a one-shot navigation signal.
        this.steamIdEvent.setValue(new Event<>(steamId));
    }

    public final void triggerAdsShown() {
        // Unit is used because only the fact of the call matters.
        this.adLoadingEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void triggerPremium() {
        // Asks the screen once to open the premium flow.
        this.premiumEvent.setValue(new Event<>(Unit.INSTANCE));
    }

    public final void onTopRightClick() {
        // The top-right button leads to the notifications signal.
        this.notificationsEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
