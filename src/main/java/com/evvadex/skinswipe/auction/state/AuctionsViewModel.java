package com.evvadex.skinswipe.auction.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.base.BuyForCoinsWrapper;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.UserViewModel;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.ui.auction.UserLimitsWrapper;
import com.evvadex.skinswipe.ui.news.LikeWrapper;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import java.util.List;

import l.b.u;

import n.t_2;
import n.z.c.l_2;

/**
 * Backs the auction list screen. Each action posts its outcome to one of the streams below, and
 * the screen reads them through the LiveData getters.
 */
public final class AuctionsViewModel extends UserViewModel {

    private final UserService userInteractor2;
    private final AuctionsInteractor auctionsInteractor;
    private final FriendsInteractor friendsInteractor;
    private final p_2<Resource<List<Auction>>> auctionsLiveData = new p_2<>();
    private final p_2<Resource<String>> resetLiveData = new p_2<>();
    private final p_2<Resource<Boolean>> riseLiveData = new p_2<>();
    private final p_2<Resource<t_2>> closeLiveData = new p_2<>();
    private final p_2<Resource<UserLimitsWrapper>> limitsLiveData = new p_2<>();
    private final p_2<Resource<LikeWrapper>> likeLiveData = new p_2<>();
    private final p_2<Event<AuctionTransitionWrapper>> transitionLiveData = new p_2<>();
    private final p_2<Event<Auction>> selectedAuctionLiveData = new p_2<>();
    private final p_2<Event<Boolean>> balanceRefreshLiveData = new p_2<>();
    private final p_2<User> userLiveData;
    private final p_2<Boolean> isLoggedLiveData;
    private final p_2<Event<AuctionBuyForCoinsWrapper>> buyForCoinsLiveData = new p_2<>();
    private final p_2<Event<String>> auctionIdLiveData = new p_2<>();
    private final p_2<Event<AuctionBuyForCoinsWrapper>> buyCoinsLiveData = new p_2<>();
    private final p_2<Event<Integer>> positionLiveData = new p_2<>();
    private final p_2<Auction> auctionLiveData = new p_2<>();

    public AuctionsViewModel(AuctionsInteractor auctionsInteractor,
                      UserService userInteractor,
                      AdsInteractor adsInteractor,
                      FriendsInteractor friendsInteractor) {
        super(userInteractor, adsInteractor);
        n.z.d.i_2.b(auctionsInteractor, "auctionsInteractor");
        n.z.d.i_2.b(userInteractor, "userInteractor");
        n.z.d.i_2.b(adsInteractor, "adsInteractor");
        n.z.d.i_2.b(friendsInteractor, "friendsInteractor");
        this.auctionsInteractor = auctionsInteractor;
        this.userInteractor2 = userInteractor;
        this.friendsInteractor = friendsInteractor;

        // User and login state are read once here. No other method in this class sets them again,
        // so isOwnAuction and openAuction see this snapshot.
        p_2<User> userLiveData = new p_2<User>();
        LiveDataExtensionsKt.setValueChained(userLiveData, userInteractor2.getUser());
        this.userLiveData = userLiveData;

        p_2<Boolean> isLoggedLiveData = new p_2<Boolean>();
        LiveDataExtensionsKt.setValueChained(isLoggedLiveData, userInteractor2.isLoggedIn());
        this.isLoggedLiveData = isLoggedLiveData;
    }

    /**
     * Static accessor that the local like handlers use to reach likeLiveData.
     */
    public static final p_2<Resource<LikeWrapper>> likeLiveDataOf(AuctionsViewModel receiver) {
        return receiver.likeLiveData;
    }

    public final LiveData<Resource<java.util.List<Auction>>> getAuctionsLiveData() {
        return auctionsLiveData;
    }

    public final Balance getBalance() {
        return userInteractor2.getBalance();
    }

    public final LiveData<Resource<t_2>> getCloseLiveData() {
        return closeLiveData;
    }

    public final LiveData<Event<Integer>> getPositionLiveData() {
        return positionLiveData;
    }

    public final LiveData<Event<AuctionBuyForCoinsWrapper>> getBuyCoinsLiveData() {
        return buyCoinsLiveData;
    }

    public final LiveData<Event<AuctionBuyForCoinsWrapper>> getBuyForCoinsLiveData() {
        return buyForCoinsLiveData;
    }

    public final LiveData<Auction> getAuctionLiveData() {
        return auctionLiveData;
    }

    /**
     * Returns coins plus fire coins minus the fixed price of 10. With 25 coins and 5 fire coins
     * this is 20. A null balance gives -10, and the result can be negative.
     */
    public final int getCoinsAvailable() {
        Balance balance = getBalance();
        Integer coinCount = balance != null ? balance.getCoinCount() : null;
        return ((coinCount != null ? coinCount : 0) + (balance != null ? balance.getFireCoins() : 0)) - 10;
    }

    public final LiveData<Resource<LikeWrapper>> getLikeLiveData() {
        return likeLiveData;
    }

    public final LiveData<Event<Boolean>> getBalanceRefreshLiveData() {
        return balanceRefreshLiveData;
    }

    public final LiveData<Event<AuctionTransitionWrapper>> getTransitionLiveData() {
        return transitionLiveData;
    }

    public final LiveData<Event<Auction>> getSelectedAuctionLiveData() {
        return selectedAuctionLiveData;
    }

    public final LiveData<Resource<String>> getResetLiveData() {
        return resetLiveData;
    }

    public final LiveData<Resource<Boolean>> getRiseLiveData() {
        return riseLiveData;
    }

    public final LiveData<Event<String>> getAuctionIdLiveData() {
        return auctionIdLiveData;
    }

    public final LiveData<Resource<UserLimitsWrapper>> getLimitsLiveData() {
        return limitsLiveData;
    }

    /**
     * The event carries no value; observers react to the event itself.
     */
    public final void refreshBalance() {
        balanceRefreshLiveData.a(new Event(null, 1, null));
    }

    /**
     * The auction is stored before the position and selection events go out, so an observer of
     * either event already finds it in getAuctionLiveData.
     */
    public final void showAuction(int position, Auction auction) {
        n.z.d.i_2.b(auction, "auction");
        auctionLiveData.a(auction);
        positionLiveData.a(new Event(Integer.valueOf(position)));
        selectedAuctionLiveData.a(new Event(auction));
    }

    public final void postTransition(Auction auction, AuctionTransition auctionTransition) {
        n.z.d.i_2.b(auction, "auction");
        n.z.d.i_2.b(auctionTransition, "auctionTransition");
        transitionLiveData.a(new Event(new AuctionTransitionWrapper(auction.getId(), auctionTransition)));
    }

    public final void loadAuctions(AuctionListType auctionType, int offset, FilterWrapper wrapper, String query) {
        n.z.d.i_2.b(auctionType, "auctionType");
        // Page size is fixed at 20; offset is passed through unchanged.
        u<List<Auction>> observer = auctionsInteractor.loadAuctions(offset, 20, wrapper, auctionType, query);
        subscribeToLiveData(observer, auctionsLiveData);
    }

    public final void riseUp(String auctionId, boolean noSuccessDialog) {
        n.z.d.i_2.b(auctionId, "auctionId");
        // BooleanCallable hands back the noSuccessDialog flag given here, and that is what
        // riseLiveData carries.
        u request = auctionsInteractor.riseUp(auctionId).a(new BooleanCallable(noSuccessDialog));
        n.z.d.i_2.a(request, "auctionsInteractor.riseU\u2026ccessDialog\n            }");
        subscribeToLiveData(request, riseLiveData);
        // Balance is observed again after a rise. Each value and any error are discarded.
        subscribe(userInteractor2.observeBalance(), BalanceIgnoringConsumer.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
    }

    public final void likeAuction(final String auctionId, final int position, final boolean liked) {
        n.z.d.i_2.b(auctionId, "auctionId");
        u request = friendsInteractor.likeAuction(auctionId).c(new LikeResultMapper(position));
        n.z.d.i_2.a(request, "friendsInteractor.likeAu\u2026keWrapper(position, it) }");
        final class LikeSuccessHandler extends n.z.d.j_2 implements l_2 {
            LikeSuccessHandler() {
                super(1);
            }

            @Override
            public Object a(Object likeWrapper) {
                onLike((LikeWrapper) likeWrapper);
                return t_2.a;
            }

            public final void onLike(LikeWrapper likeWrapper) {
                p_2 pVar = AuctionsViewModel.likeLiveDataOf(AuctionsViewModel.this);
                Resource.Factory factory = Resource.factory;
                n.z.d.i_2.a((Object) likeWrapper, "it");
                pVar.a(factory.success(likeWrapper));
            }
        }
        // On failure the previous like state is restored
        final class LikeErrorHandler extends n.z.d.j_2 implements l_2 {
            LikeErrorHandler() {
                super(1);
            }

            @Override
            public Object a(Object th) {
                onLikeError((Throwable) th);
                return t_2.a;
            }

            public final void onLikeError(Throwable th) {
                n.z.d.i_2.b(th, "it");
                // The failure is posted as a success resource, so observers get an ordinary like
                // update for the same position.
                AuctionsViewModel.likeLiveDataOf(AuctionsViewModel.this).a(Resource.factory.success(new LikeWrapper(position, Boolean.valueOf(!liked))));
            }
        }
        subscribe(request, new LikeSuccessHandler(), new LikeErrorHandler());
    }

    /**
     * The price is fixed at 10 coins. The wrapper flag is true only when a balance exists and
     * covers that price. The result goes to buyCoinsLiveData.
     */
    public final void requestBuyWithCoins(String auctionId) {
        n.z.d.i_2.b(auctionId, "auctionId");
        Balance balance = getBalance();
        if (balance != null && balance.isEnoughCoins(10)) {
            buyCoinsLiveData.a(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(true, 10))));
            return;
        }
        buyCoinsLiveData.a(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(false, 10))));
    }

    /**
     * Same check as requestBuyWithCoins, but the result goes to buyForCoinsLiveData instead.
     */
    public final void requestBuyWithCoinsDialog(String auctionId) {
        n.z.d.i_2.b(auctionId, "auctionId");
        Balance balance = getBalance();
        if (balance != null && balance.isEnoughCoins(10)) {
            buyForCoinsLiveData.a(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(true, 10))));
            return;
        }
        buyForCoinsLiveData.a(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(false, 10))));
    }

    /**
     * Compares publisherId with the Steam id of the user captured at construction.
     */
    public final boolean isOwnAuction(String publisherId) {
        User user = userLiveData.a();
        return n.z.d.i_2.a((Object) publisherId, (Object) (user != null ? user.getSteamId() : null));
    }

    public final void loadAuction(String auctionId) {
        n.z.d.i_2.b(auctionId, "auctionId");
        u<t_2> observer = auctionsInteractor.cancelAuction(auctionId);
        subscribeToLiveData(observer, closeLiveData);
    }

    public final void openAuction(String auctionId) {
        n.z.d.i_2.b(auctionId, "auctionId");
        // Limits are loaded only when the login value equals true. A missing value is treated as
        // logged out and just posts the id.
        if (n.z.d.i_2.a(isLoggedLiveData.a(), Boolean.valueOf(true))) {
            loadUserLimits(auctionId);
        } else {
            auctionIdLiveData.a(new Event(auctionId));
        }
    }

    private final void loadUserLimits(String auctionId) {
        // Limits are tagged with the auction id, so the observer knows which auction they were
        // loaded for.
        u request = userInteractor2.getUserLimits().c(new AuctionLimitsMapper(auctionId));
        n.z.d.i_2.a(request, "userInteractor.getUserLi\u2026tionId, it)\n            }");
        subscribeToLiveData(request, limitsLiveData);
    }

    public final void resetAuction(String auctionId) {
        n.z.d.i_2.b(auctionId, "auctionId");
        // The value posted to resetLiveData is the auction id supplied by AuctionIdCallable.
        u request = auctionsInteractor.resetAuctions().a(new AuctionIdCallable(auctionId));
        n.z.d.i_2.a(request, "auctionsInteractor.reset\u2026  auctionId\n            }");
        subscribeToLiveData(request, resetLiveData);
    }

    // Applies default arguments for the parameters flagged in the mask
    public static void loadAuctions$default(AuctionsViewModel auctionsViewModel, AuctionListType auctionListType, int offset, FilterWrapper filterWrapper, String query, int mask, Object marker) {
        // Bit 2 stands for offset and bit 8 for query, so mask 10 resets both. The type and filter
        // have no default.
        if ((mask & 2) != 0) {
            offset = 0;
        }
        if ((mask & 8) != 0) {
            query = null;
        }
        auctionsViewModel.loadAuctions(auctionListType, offset, filterWrapper, query);
    }

    // Applies default arguments for the parameters flagged in the mask
    public static void riseUp$default(AuctionsViewModel auctionsViewModel, String auctionId, boolean noSuccessDialog, int mask, Object marker) {
        // Only bit 2, for noSuccessDialog, has a default, which is false.
        if ((mask & 2) != 0) {
            noSuccessDialog = false;
        }
        auctionsViewModel.riseUp(auctionId, noSuccessDialog);
    }

    public static final class AuctionsViewModelCompanion {
        private AuctionsViewModelCompanion() {
        }

        public AuctionsViewModelCompanion(n.z.d.g_2 marker) {
            this();
        }
    }

    static {
        new AuctionsViewModelCompanion(null);
    }
}
