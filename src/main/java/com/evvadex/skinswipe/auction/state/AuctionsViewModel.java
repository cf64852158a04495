/*
 * Holds the auction screen's state. Each user action either posts a one-shot Event to a LiveData
 * the screen observes, or starts an Rx request through the inherited subscribe helpers, which
 * target a Resource LiveData. isOwnAuction and openAuction read the cached user and login
 * snapshots, while the coin checks read the balance from the user service on every call. The
 * static $default methods fill in default arguments for loadAuctions and riseUp.
 */
package com.evvadex.skinswipe.auction.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.CohortType;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.intersection.Skin;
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

import javax.inject.Inject;

import io.reactivex.Completable;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuctionsViewModel extends UserViewModel {

    private final UserService userInteractor2;
    private final AuctionsInteractor auctionsInteractor;
    private final FriendsInteractor friendsInteractor;
    private final MutableLiveData<Resource<List<Auction>>> auctionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<String>> resetLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> riseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Unit>> closeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<UserLimitsWrapper>> limitsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<LikeWrapper>> likeLiveData = new MutableLiveData<>();
    /**
     * Every setter below posts a new Event wrapper, so observers see each action as a separate
     * occurrence even when its content repeats.
     */
    private final MutableLiveData<Event<AuctionTransitionWrapper>> transitionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Auction>> selectedAuctionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> balanceRefreshLiveData = new MutableLiveData<>();
    private final MutableLiveData<User> userLiveData;
    private final MutableLiveData<Boolean> isLoggedLiveData;
    /**
     * buyForCoinsLiveData is fed by requestBuyWithCoinsDialog and buyCoinsLiveData by
     * requestBuyWithCoins; both carry the same kind of payload.
     */
    private final MutableLiveData<Event<AuctionBuyForCoinsWrapper>> buyForCoinsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> auctionIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<AuctionBuyForCoinsWrapper>> buyCoinsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Integer>> positionLiveData = new MutableLiveData<>();
    /**
     * Keeps the last auction passed to showAuction as plain state, which LiveData hands at once to
     * any new observer, unlike the Event copy in selectedAuctionLiveData.
     */
    private final MutableLiveData<Auction> auctionLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<Reward>> rewardLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Skin>> skinLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> steamIdLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> adLoadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> premiumLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> addCoinsLiveData = new MutableLiveData<>();

    @Inject
    public AuctionsViewModel(AuctionsInteractor auctionsInteractor,
                      UserService userInteractor,
                      AdsInteractor adsInteractor,
                      FriendsInteractor friendsInteractor) {
        super(userInteractor, adsInteractor);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionsInteractor, "auctionsInteractor");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(userInteractor, "userInteractor");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(adsInteractor, "adsInteractor");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(friendsInteractor, "friendsInteractor");
        this.auctionsInteractor = auctionsInteractor;
        this.userInteractor2 = userInteractor;
        this.friendsInteractor = friendsInteractor;

        // User and login state are read here and again only by reloadUser and refreshPremium, so
        // isOwnAuction and openAuction see the last snapshot.
        MutableLiveData<User> userLiveData = new MutableLiveData<User>();
        LiveDataExtensionsKt.setValueChained(userLiveData, userInteractor2.getUser());
        this.userLiveData = userLiveData;

        MutableLiveData<Boolean> isLoggedLiveData = new MutableLiveData<Boolean>();
        LiveDataExtensionsKt.setValueChained(isLoggedLiveData, userInteractor2.isLoggedIn());
        this.isLoggedLiveData = isLoggedLiveData;

        // The coins an ad gives are loaded once, for the ad rows.
        subscribeToLiveData(adsInteractor.getRewardForCohort(CohortType.USER_A.getType()), rewardLiveData);
    }

    public final LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    /**
     * True while the user has a subscription.
     */
    public final LiveData<Boolean> getLoggedInLiveData() {
        return isLoggedLiveData;
    }

    public final LiveData<Resource<Reward>> getRewardLiveData() {
        return rewardLiveData;
    }

    public final LiveData<Event<Skin>> getSkinLiveData() {
        return skinLiveData;
    }

    public final LiveData<Event<String>> getSteamIdLiveData() {
        return steamIdLiveData;
    }

    public final LiveData<Event<Boolean>> getAdLoadingLiveData() {
        return adLoadingLiveData;
    }

    public final LiveData<Event<Boolean>> getPremiumLiveData() {
        return premiumLiveData;
    }

    public final LiveData<Event<Boolean>> getAddCoinsLiveData() {
        return addCoinsLiveData;
    }

    public final void showSkin(Skin skin) {
        skinLiveData.setValue(new Event(skin));
    }

    public final void openUserProfile(String steamId) {
        steamIdLiveData.setValue(new Event(steamId));
    }

    public final void showAd() {
        // A new Event is posted on each call, so observers react every time; no content is
        // supplied here.
        adLoadingLiveData.setValue(new Event(null, 1, null));
    }

    public final void openPremium() {
        premiumLiveData.setValue(new Event(null, 1, null));
    }

    public final void openCoinsShop() {
        addCoinsLiveData.setValue(new Event(null, 1, null));
    }

    /**
     * Reads the subscription state again; the list is then reloaded through the balance refresh
     * event, since ad rows depend on it.
     */
    public final void refreshPremium() {
        isLoggedLiveData.setValue(userInteractor2.isLoggedIn());
        refreshBalance();
    }

    public final void reloadUser() {
        userLiveData.setValue(userInteractor2.getUser());
        // The user is re-read first, so userLiveData observers update before the login flag and
        // the balance-refresh event that refreshPremium sends.
        refreshPremium();
    }

    /**
     * Static accessor that the like handlers nested in likeAuction use to reach the enclosing
     * instance's likeLiveData.
     */
    public static final MutableLiveData<Resource<LikeWrapper>> likeLiveDataOf(AuctionsViewModel receiver) {
        return receiver.likeLiveData;
    }

    public final LiveData<Resource<java.util.List<Auction>>> getAuctionsLiveData() {
        return auctionsLiveData;
    }

    public final Balance getBalance() {
        // Fetched from the user service on each call rather than cached; callers here treat a null
        // result as having no balance.
        return userInteractor2.getBalance();
    }

    public final LiveData<Resource<Unit>> getCloseLiveData() {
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

    public final int getCoinsAvailable() {
        // The result is coins plus fire coins minus a fixed 10, with a missing balance or coin
        // count counted as 0. With 25 coins and 3 fire coins the result is 18; with no balance it
        // is -10, so the value can be negative.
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

    public final void refreshBalance() {
        // This only signals observers; no balance is fetched here.
        balanceRefreshLiveData.setValue(new Event(null, 1, null));
    }

    public final void showAuction(int position, Auction auction) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auction, "auction");
        // The plain auction is set first, then the position event, then the selected-auction
        // event. LiveData's setValue notifies observers synchronously, so an observer of either
        // event already sees this auction in auctionLiveData.
        auctionLiveData.setValue(auction);
        positionLiveData.setValue(new Event(Integer.valueOf(position)));
        selectedAuctionLiveData.setValue(new Event(auction));
    }

    public final void postTransition(Auction auction, AuctionTransition auctionTransition) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auction, "auction");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionTransition, "auctionTransition");
        // Only auction.getId() is kept with the section, so the receiver gets an id rather than
        // the Auction object.
        transitionLiveData.setValue(new Event(new AuctionTransitionWrapper(auction.getId(), auctionTransition)));
    }

    public final void loadAuctions(AuctionListType auctionType, int offset, FilterWrapper wrapper, String query) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionType, "auctionType");
        // Pages are a fixed 20 items: offset 0 asks for the first 20, offset 20 for the next 20.
        // The filter wrapper and the query are passed through unchecked and may be null.
        Single<List<Auction>> observer = auctionsInteractor.searchAuctions(offset, 20, wrapper, auctionType, query);
        subscribeToLiveData(observer, auctionsLiveData);
    }

    /**
     * Raises the auction and shows the success sheet afterwards.
     */
    public final void riseUp(String auctionId) {
        riseUp(auctionId, false);
    }

    public final void riseUp(String auctionId, boolean noSuccessDialog) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // auctionsInteractor.deleteAuction completes, and the result becomes a Single that emits
        // noSuccessDialog. This lets riseLiveData tell the screen whether to skip the success
        // dialog.
        Single request = auctionsInteractor.deleteAuction(auctionId).toSingle(new BooleanCallable(noSuccessDialog));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(request, "auctionsInteractor.riseU\u2026ccessDialog\n            }");
        subscribeToLiveData(request, riseLiveData);
        // Both the emitted balance and any error are dropped by these handlers; nothing in this
        // class reads the result.
        subscribe(userInteractor2.observeBalance(), BalanceIgnoringConsumer.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
    }

    public final void likeAuction(final String auctionId, final int position, final boolean liked) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // The Boolean from isAuctionFollowed is mapped to a LikeWrapper for the given list
        // position.
        Single request = friendsInteractor.isAuctionFollowed(auctionId).map(new LikeResultMapper(position));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(request, "friendsInteractor.likeAu\u2026keWrapper(position, it) }");
        final class LikeSuccessHandler extends kotlin.jvm.internal.Lambda implements Function1 {
            LikeSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object likeWrapper) {
                onLike((LikeWrapper) likeWrapper);
                return Unit.INSTANCE;
            }

            public final void onLike(LikeWrapper likeWrapper) {
                MutableLiveData pVar = AuctionsViewModel.likeLiveDataOf(AuctionsViewModel.this);
                Resource.Factory factory = Resource.factory;
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull((Object) likeWrapper, "it");
                // The mapped result goes to likeLiveData as a success Resource.
                pVar.setValue(factory.success(likeWrapper));
            }
        }
        // On failure the previous like state is restored
        final class LikeErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
            LikeErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object th) {
                onLikeError((Throwable) th);
                return Unit.INSTANCE;
            }

            public final void onLikeError(Throwable th) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(th, "it");
                // With liked = true this posts LikeWrapper(position, false), and it posts it as a
                // success Resource rather than an error.
                AuctionsViewModel.likeLiveDataOf(AuctionsViewModel.this).setValue(Resource.factory.success(new LikeWrapper(position, Boolean.valueOf(!liked))));
            }
        }
        subscribe(request, new LikeSuccessHandler(), new LikeErrorHandler());
    }

    public final void requestBuyWithCoins(String auctionId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        Balance balance = getBalance();
        // An event is posted in both branches, always with a price of 10. The flag is true only
        // when a balance exists and isEnoughCoins(10) holds, so a null balance counts as not
        // enough.
        if (balance != null && balance.isEnoughCoins(10)) {
            buyCoinsLiveData.setValue(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(true, 10))));
            return;
        }
        buyCoinsLiveData.setValue(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(false, 10))));
    }

    public final void requestBuyWithCoinsDialog(String auctionId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        Balance balance = getBalance();
        // The check and payload match requestBuyWithCoins, but the result goes to
        // buyForCoinsLiveData, so a different observer reacts.
        if (balance != null && balance.isEnoughCoins(10)) {
            buyForCoinsLiveData.setValue(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(true, 10))));
            return;
        }
        buyForCoinsLiveData.setValue(new Event(new AuctionBuyForCoinsWrapper(auctionId, new BuyForCoinsWrapper(false, 10))));
    }

    public final boolean isOwnAuction(String publisherId) {
        User user = userLiveData.getValue();
        // The comparison uses the cached user's Steam id. With no user cached the other side is
        // null, so a null publisherId then counts as the user's own auction.
        return kotlin.jvm.internal.Intrinsics.areEqual((Object) publisherId, (Object) (user != null ? user.getSteamId() : null));
    }

    public final void loadAuction(String auctionId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // The Completable from cancelAuction is handed to subscribeCompletable with closeLiveData
        // as the target.
        Completable observer = auctionsInteractor.cancelAuction(auctionId);
        subscribeCompletable(observer, closeLiveData);
    }

    public final void openAuction(String auctionId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // Comparing against Boolean true sends an unset (null) flag down the else branch, the same
        // as false. So limits load only when the snapshot says logged in; otherwise the id is
        // posted for the screen to handle.
        if (kotlin.jvm.internal.Intrinsics.areEqual(isLoggedLiveData.getValue(), Boolean.valueOf(true))) {
            loadUserLimits(auctionId);
        } else {
            auctionIdLiveData.setValue(new Event(auctionId));
        }
    }

    private final void loadUserLimits(String auctionId) {
        // The limits value is mapped so it carries the auction id, which tells the limits observer
        // which auction was asked for.
        Single request = userInteractor2.observeUserLimits().map(new AuctionLimitsMapper(auctionId));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(request, "userInteractor.getUserLi\u2026tionId, it)\n            }");
        subscribeToLiveData(request, limitsLiveData);
    }

    public final void resetAuction(String auctionId) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        // Once clearAuctions completes, the Single emits the given auctionId, so resetLiveData
        // names the auction affected.
        Single request = auctionsInteractor.clearAuctions().toSingle(new AuctionIdCallable(auctionId));
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(request, "auctionsInteractor.reset\u2026  auctionId\n            }");
        subscribeToLiveData(request, resetLiveData);
    }

    // Applies default arguments for the parameters flagged in the mask
    public static void loadAuctions$default(AuctionsViewModel auctionsViewModel, AuctionListType auctionListType, int offset, FilterWrapper filterWrapper, String query, int mask, Object marker) {
        // Bit 2 defaults offset to 0 and bit 8 defaults query to null. The type and filter have no
        // defaults. For example, mask 10 applies both defaults: offset 0 and query null.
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
        // Bit 2 resets noSuccessDialog to false, so mask 2 behaves like riseUp(auctionId).
        if ((mask & 2) != 0) {
            noSuccessDialog = false;
        }
        auctionsViewModel.riseUp(auctionId, noSuccessDialog);
    }

    public static final class AuctionsViewModelCompanion {
        private AuctionsViewModelCompanion() {
        }

        public AuctionsViewModelCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new AuctionsViewModelCompanion(null);
    }
}
