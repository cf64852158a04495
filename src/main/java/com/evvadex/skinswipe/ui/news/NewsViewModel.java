package com.evvadex.skinswipe.ui.news;

import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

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

import java.util.List;

import l.b.u;

import n.t_2;
import n.z.c.l_2;
import n.z.d.j_2;

public final class NewsViewModel extends UserViewModel {
    private final p_2<Resource<String>> friendsResult;
    /**
     * Auction and trade likes share this channel. The LikeWrapper position tells rows apart, but
     * not which kind was liked.
     */
    private final p_2<Resource<LikeWrapper>> likeResult;
    private final p_2<Resource<NewsPagination>> newsPagination;
    private final p_2<Resource<List<SteamFriend>>> steamFriends;
    private final SteamFriendsInteractor steamFriendsInteractor;
    private final p_2<Resource<t_2>> scriptResult;
    private final NewsInteractor newsInteractor;
    private final FriendsInteractor friendsInteractor;
    private final p_2<Event<Boolean>> likeAuctionResult;
    private final p_2<Event<String>> auctionIdResult;
    private final p_2<Event<Boolean>> likeTradeResult;
    private final p_2<Event<String>> tradeIdResult;

    public NewsViewModel(NewsInteractor newsInteractor, FriendsInteractor friendsInteractor, UserService userService, AdsInteractor adsInteractor, SteamFriendsInteractor steamFriendsInteractor) {
        super(userService, adsInteractor);
        this.newsInteractor = newsInteractor;
        this.friendsInteractor = friendsInteractor;
        this.steamFriendsInteractor = steamFriendsInteractor;
        this.newsPagination = new p_2<>();
        this.likeResult = new p_2<>();
        this.scriptResult = new p_2<>();
        this.steamFriends = new p_2<>();
        this.friendsResult = new p_2<>();
        this.tradeIdResult = new p_2<>();
        this.auctionIdResult = new p_2<>();
        this.likeAuctionResult = new p_2<>();
        this.likeTradeResult = new p_2<>();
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
        // Example: a mask of 1 loads page 0 whatever page was passed, while a mask of 0 keeps page
        // 5 as 5.
        if ((mask & 1) != 0) {
            page = 0;
        }
        newsViewModel.loadNews(page);
    }

    public final void loadSteamFriends() {
        // Always asks with the fixed arguments 0 and 20; this method takes no paging input.
        u single = this.steamFriendsInteractor.getSteamFriendsPage(0, 20).a(l.b.a0.b.a.a());
        subscribe(single, this.steamFriends);
    }

    public final LiveData<Resource<List<SteamFriend>>> getSteamFriends() {
        return this.steamFriends;
    }

    public final LiveData<Resource<t_2>> getScriptResult() {
        return this.scriptResult;
    }

    public final void hideLikeAuction() {
        // event without content, built through the default-argument constructor
        this.likeAuctionResult.a(new Event(null, 1, null));
    }

    public final void hideLikeTrade() {
        this.likeTradeResult.a(new Event(null, 1, null));
    }

    public final void loadNews(int page) {
        // Argument order differs from getSteamFriendsPage: here the fixed 20 comes first and the
        // page second.
        subscribe(this.newsInteractor.getNewsPage(20, page), this.newsPagination);
    }

    public final void runSteamScript(WebView webView, String url, String script) {
        l.b.b completable = this.steamFriendsInteractor.parseSteamFriends(webView, url, script).a(l.b.a0.b.a.a());
        subscribeCompletable(completable, this.scriptResult);
    }

    /**
     * The like argument is used only on failure. On success the state comes from the Boolean the
     * request returns, which may be null.
     */
    public final void likeAuction(String auctionId, int position, boolean like) {
        // The mapper pairs the returned Boolean with the position passed in here.
        u single = this.friendsInteractor.likeAuction(auctionId).c(new LikeAuctionMapper<>(position));

        final class AuctionLikeSuccess extends j_2 implements l_2 {
            AuctionLikeSuccess() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                a((LikeWrapper) obj);
                return t_2.a;
            }

            public final void a(LikeWrapper likeWrapper) {
                likeResult.a(Resource.Factory.success(likeWrapper));
            }
        }

        final class AuctionLikeError extends j_2 implements l_2 {
            AuctionLikeError() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                a((Throwable) obj);
                return t_2.a;
            }

            public final void a(Throwable th) {
                // on failure the previous like state is restored
                likeResult.a(Resource.Factory.success(new LikeWrapper(position, Boolean.valueOf(!like))));
            }
        }

        // Both outcomes produce a success Resource, so observers cannot tell a failed like from a
        // completed one by its status.
        subscribe(single, new AuctionLikeSuccess(), new AuctionLikeError());
    }

    /**
     * Same flow as likeAuction, but with the trade request; results go to the same likeResult.
     */
    public final void likeTrade(String tradeId, int position, boolean like) {
        u single = this.friendsInteractor.likeTrade(tradeId).c(new LikeTradeMapper<>(position));

        final class TradeLikeSuccess extends j_2 implements l_2 {
            TradeLikeSuccess() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                a((LikeWrapper) obj);
                return t_2.a;
            }

            public final void a(LikeWrapper likeWrapper) {
                likeResult.a(Resource.Factory.success(likeWrapper));
            }
        }

        final class TradeLikeError extends j_2 implements l_2 {
            TradeLikeError() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                a((Throwable) obj);
                return t_2.a;
            }

            public final void a(Throwable th) {
                // on failure the previous like state is restored
                likeResult.a(Resource.Factory.success(new LikeWrapper(position, Boolean.valueOf(!like))));
            }
        }

        subscribe(single, new TradeLikeSuccess(), new TradeLikeError());
    }

    public final void loadFriends(String steamId) {
        subscribe(this.friendsInteractor.getFriendName(steamId), this.friendsResult);
    }

    /**
     * Each selection builds a new Event, even when the same id is selected twice in a row.
     */
    public final void selectAuction(String auctionId) {
        this.auctionIdResult.a(new Event(auctionId));
    }

    public final void selectTrade(String tradeId) {
        this.tradeIdResult.a(new Event(tradeId));
    }
}
