/*
 * Holds the state of one auction screen and turns user actions into interactor requests whose
 * results the screen observes through LiveData. Most request methods build a Single and pass it to
 * the inherited execute together with the MutableLiveData meant to receive it. Often that Single
 * is a finished request chained to a Callable that supplies a fixed result. subscribe is used
 * where success and error need their own handlers. saveBet, createBet and likeAuction read the
 * last auction in auctionData, so they depend on loadAuction having delivered a value first.
 * One-shot UI signals are wrapped in Event, many with a null payload.
 */
package com.evvadex.skinswipe.ui.auction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BuyForCoinsWrapper;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.UserViewModel;
import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.data.model.AuctionStatus;
import com.evvadex.skinswipe.data.model.Bet;
import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.AuctionsInteractor;
import com.evvadex.skinswipe.domain.BetInteractor;
import com.evvadex.skinswipe.domain.CreateBetInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.Comment;
import com.evvadex.skinswipe.model.EType;
import com.evvadex.skinswipe.model.common.Balance;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuctionViewModel extends UserViewModel {

    /**
     * saveBet, createBet and likeAuction read the data of the stored Resource and treat a missing
     * or failed value as having no auction.
     */
    private final MutableLiveData<Resource<Auction>> auctionData;

    private final MutableLiveData<String> betIdData;

    /**
     * Filled only by likeAuction, whose success and failure handlers both post a success Resource.
     */
    private final MutableLiveData<Resource<Boolean>> flagData;

    private final UserService userInteractor;

    private final MutableLiveData<Resource<String>> errorData;

    private final MutableLiveData<Event<Boolean>> openDialogData;

    private final MutableLiveData<Resource<AuctionStatus>> statusData;

    private final MutableLiveData<Event<String>> messageData;

    private final MutableLiveData<Event<String>> messageIdData;

    private final CreateBetInteractor createBetInteractor;

    private final MutableLiveData<Event<BuyForCoinsWrapper>> coinsDialogData;

    /**
     * onBetClicked uses this to choose between loading the user's limits and posting the auction
     * id to messageIdData.
     */
    private final MutableLiveData<Boolean> loggedInData;

    /**
     * Starts as Event(true) and is changed afterwards only by toggleFlag.
     */
    private final MutableLiveData<Event<Boolean>> loadingData;

    private final MutableLiveData<Boolean> doneData;

    /**
     * Receives a UserLimitsWrapper that pairs the fetched limits with the auction id passed to
     * onBetClicked.
     */
    private final MutableLiveData<Resource<UserLimitsWrapper>> auctionStateData;

    private final MutableLiveData<Event<Bet>> betData;

    private final MutableLiveData<Resource<Boolean>> successData;

    private final MutableLiveData<Resource<Unit>> riseData;

    private final BetInteractor betInteractor;

    private final MutableLiveData<Resource<Comment>> commentData;

    /**
     * getAddCoinData returns this same LiveData, so one event from showCoinsDialog reaches
     * observers of both getters.
     */
    private final MutableLiveData<Event<Boolean>> coinsDialogEvent;

    private final AuctionsInteractor auctionsInteractor;

    private final MutableLiveData<Event<BuyForCoinsWrapper>> coinsNeededData;

    private final MutableLiveData<Resource<Unit>> startData;

    private final MutableLiveData<Event<Boolean>> likeDialogData;

    private final MutableLiveData<Event<Boolean>> betResultData;

    private final FriendsInteractor friendsInteractor;

    private final MutableLiveData<Resource<String>> commentIdData;

    /** The signed-in user, read when the auction loads (tells the owner's auction apart). */
    private final MutableLiveData<User> userData = new MutableLiveData<>();

    /** Whether the banner ad is left out: true for subscribers, false for everyone else. */
    private final MutableLiveData<Boolean> adsData = new MutableLiveData<>();

    /** A tapped skin, to show its details. */
    private final MutableLiveData<Event<Skin>> skinEvent = new MutableLiveData<>();

    /** The Steam id of a tapped user, to open that profile. */
    private final MutableLiveData<Event<String>> profileData = new MutableLiveData<>();

    /** The premium choice of the paid-action sheet, to open the premium screen. */
    private final MutableLiveData<Event<Boolean>> premiumData = new MutableLiveData<>();

    /**
     * Fixed cost of 10 coins, used by both coin checks and by getCoinsLeft.
     */
    private static final int ommitCoins = 10;

    static {
        // Creates a Companion that is never stored; Companion declares no members.
        new Companion(null);
    }

    @Inject
    public AuctionViewModel(
            AuctionsInteractor auctionsInteractor,
            UserService userInteractor,
            FriendsInteractor friendsInteractor,
            CreateBetInteractor createBetInteractor,
            AdsInteractor adsInteractor,
            BetInteractor betInteractor
    ) {
        // The same userInteractor is kept here for balance, user, login and limit reads.
        super(userInteractor, adsInteractor);
        this.auctionsInteractor = auctionsInteractor;
        this.userInteractor = userInteractor;
        this.friendsInteractor = friendsInteractor;
        this.createBetInteractor = createBetInteractor;
        this.betInteractor = betInteractor;
        startData = new MutableLiveData<>();
        successData = new MutableLiveData<>();
        auctionData = new MutableLiveData<>();
        commentIdData = new MutableLiveData<>();
        commentData = new MutableLiveData<>();
        riseData = new MutableLiveData<>();
        auctionStateData = new MutableLiveData<>();
        statusData = new MutableLiveData<>();
        betIdData = new MutableLiveData<>();
        errorData = new MutableLiveData<>();
        flagData = new MutableLiveData<>();
        betResultData = new MutableLiveData<>();
        betData = new MutableLiveData<>();
        // Created but never stored.
        new MutableLiveData<>();
        messageData = new MutableLiveData<>();
        coinsDialogEvent = new MutableLiveData<>();
        likeDialogData = new MutableLiveData<>();
        MutableLiveData<Event<Boolean>> loading = new MutableLiveData<>();
        // toggleFlag's first call reads this true and posts Event(false).
        LiveDataExtensionsKt.setValueChained(loading, new Event<>(true));
        loadingData = loading;
        doneData = new MutableLiveData<>();
        MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();
        // Login state is read only here, so a later sign-in or sign-out does not change
        // loggedInData.
        LiveDataExtensionsKt.setValueChained(loggedIn, userInteractor.isLoggedIn());
        loggedInData = loggedIn;
        coinsNeededData = new MutableLiveData<>();
        messageIdData = new MutableLiveData<>();
        coinsDialogData = new MutableLiveData<>();
        openDialogData = new MutableLiveData<>();
    }

    private void loadUserLimits(String auctionId) {
        // UserLimitsMapper wraps each limits value together with auctionId, so the value delivered
        // to auctionStateData carries both.
        Single request = userInteractor.observeUserLimits().map(new UserLimitsMapper<>(auctionId));

        // Throws if the mapped Single is null; the message string is only a diagnostic label.
        Intrinsics.checkExpressionValueIsNotNull(request, "userInteractor.getUserLi\u2026tionId, it)\n            }");

        execute(request, auctionStateData);
    }

    /**
     * A null balance counts as not enough. The wrapper always carries the cost of 10 along with
     * the enough/not-enough flag.
     */
    public final void checkCoinsForRise() {
        Balance balance = getBalance();
        if (balance != null && balance.isEnoughCoins(ommitCoins)) {
            coinsDialogData.setValue(new Event<>(new BuyForCoinsWrapper(true, ommitCoins)));
        } else coinsDialogData.setValue(new Event<>(new BuyForCoinsWrapper(false, ommitCoins)));
    }

    /**
     * Same check as checkCoinsForRise, but it posts to coinsNeededData.
     */
    public final void checkCoinsForCreate() {
        Balance balance = getBalance();
        if (balance != null && balance.isEnoughCoins(ommitCoins)) {
            coinsNeededData.setValue(new Event<>(new BuyForCoinsWrapper(true, ommitCoins)));
        } else coinsNeededData.setValue(new Event<>(new BuyForCoinsWrapper(false, ommitCoins)));
    }

    public final LiveData<Resource<Comment>> getCommentData() {
        return commentData;
    }

    public final LiveData<Resource<Auction>> getAuctionData() {
        return auctionData;
    }

    public final Balance getBalance() {
        return userInteractor.getBalance();
    }

    public final LiveData<Resource<Unit>> getRiseData() {
        return riseData;
    }

    public final LiveData<Event<Boolean>> getOpenDialogData() {
        return openDialogData;
    }

    public final LiveData<String> getBetIdData() {
        return betIdData;
    }

    public final LiveData<Resource<String>> getCommentIdData() {
        return commentIdData;
    }

    public final LiveData<Event<Boolean>> getLikeDialogData() {
        return likeDialogData;
    }

    public final LiveData<Event<BuyForCoinsWrapper>> getCoinsDialogData() {
        return coinsDialogData;
    }

    public final LiveData<Event<BuyForCoinsWrapper>> getCoinsNeededData() {
        return coinsNeededData;
    }

    public final LiveData<Event<Boolean>> getLoadingData() {
        return loadingData;
    }

    public final LiveData<Boolean> getDoneData() {
        return doneData;
    }

    /**
     * A null coinCount counts as 0. For example, 7 coins plus 5 fire coins minus 10 gives 2, while
     * a null balance gives -10, so the result can be negative.
     */
    public final int getCoinsLeft() {
        Balance balance = getBalance();
        Integer coinCount = balance != null ? balance.getCoinCount() : null;
        int coins = coinCount != null ? coinCount : 0;
        int fireCoins = balance != null ? balance.getFireCoins() : 0;

        return coins + fireCoins - ommitCoins;
    }

    public final LiveData<Resource<Boolean>> getFlagData() {
        return flagData;
    }

    public final LiveData<Event<Boolean>> getCoinsDialogEvent() {
        return coinsDialogEvent;
    }

    public final LiveData<Event<Bet>> getBetData() {
        return betData;
    }

    public final LiveData<Event<Boolean>> getBetResultData() {
        return betResultData;
    }

    public final LiveData<Event<String>> getMessageData() {
        return messageData;
    }

    public final User getUser() {
        return userInteractor.getUser();
    }

    public final LiveData<Resource<Unit>> getStartData() {
        return startData;
    }

    public final LiveData<Resource<Boolean>> getSuccessData() {
        return successData;
    }

    public final LiveData<Resource<String>> getErrorData() {
        return errorData;
    }

    public final LiveData<Resource<AuctionStatus>> getStatusData() {
        return statusData;
    }

    /**
     * The status is taken from the loaded auction before the request is made. Once placeBet
     * completes, StatusCallable emits that same status into statusData, or null when no auction is
     * loaded.
     */
    public final void saveBet(Bet bet) {
        Intrinsics.checkParameterIsNotNull(bet, "bet");
        Resource resource = auctionData.getValue();

        Auction auction = resource != null ? (Auction) resource.getDataOrNull() : null;

        AuctionStatus status = auction != null ? auction.getStatus() : null;

        Single request = betInteractor.placeBet(bet).toSingle(new StatusCallable(status));

        Intrinsics.checkExpressionValueIsNotNull(request, "betInteractor.saveBet(be\u2026     status\n            }");

        execute(request, statusData);
    }

    /**
     * Null or empty text posts an AuctionException error to commentData and makes no request.
     * Otherwise a null-payload event goes to likeDialogData before the comment is posted under the
     * AUCTION type.
     */
    public final void addComment(String auctionId, String text) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        if (text != null && !text.isEmpty()) {
            likeDialogData.setValue(new Event(null));
            execute(friendsInteractor.postComment(EType.AUCTION.getType(), auctionId, text), commentData);
        } else commentData.setValue(Resource.Factory.error(new AuctionException()));
    }

    /**
     * deleteAuction runs first, then FlagCallable emits showSuccessDialog as the success value
     * delivered to successData.
     */
    public final void riseAuction(String auctionId, boolean showSuccessDialog) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        Single request = auctionsInteractor.deleteAuction(auctionId).toSingle(new FlagCallable(showSuccessDialog));

        Intrinsics.checkExpressionValueIsNotNull(request, "auctionsInteractor.riseU\u2026ccessDialog\n            }");

        execute(request, successData);
        // Subscribes to observeBalance with handlers that ignore both the value and any error,
        // without waiting for the delete request's outcome.
        subscribe(userInteractor.observeBalance(), IgnoreBalanceConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE);
    }

    // Default-argument variant: showSuccessDialog is false when bit 2 of the mask is set.
    public static void riseAuction(AuctionViewModel viewModel, String string, boolean b, int mask, Object omittedObject) {
        // For example, mask 2 with b true still passes false, and mask 0 passes b unchanged.
        viewModel.riseAuction(string, (mask & 2) != 0 ? false : b);
    }

    /**
     * Writes doneData, not loadingData.
     */
    public final void setLoading(boolean loading) {
        doneData.setValue(loading);
    }

    public final LiveData<Event<String>> getMessageIdData() {
        return messageIdData;
    }

    public final LiveData<Resource<UserLimitsWrapper>> getAuctionStateData() {
        return auctionStateData;
    }

    public final void setBetId(String betId) {
        Intrinsics.checkParameterIsNotNull(betId, "betId");
        betIdData.setValue(betId);
    }

    /**
     * Posts an event with a null payload.
     */
    public final void showCoinsDialog() {
        coinsDialogEvent.setValue(new Event(null));
    }

    /**
     * userData and adsData are set at once, before the request starts, so they hold values even if
     * getAuction fails. adsData takes the login flag.
     */
    public final void loadAuction(String auctionId) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        userData.setValue(userInteractor.getUser());
        adsData.setValue(userInteractor.isLoggedIn());
        execute(auctionsInteractor.getAuction(auctionId), auctionData);
    }

    /**
     * Same as riseAuction with showSuccessDialog false.
     */
    public final void riseAuction(String auctionId) {
        riseAuction(auctionId, false);
    }

    public final LiveData<User> getUserData() {
        return userData;
    }

    public final LiveData<Boolean> getAdsData() {
        return adsData;
    }

    public final LiveData<Event<Skin>> getSkinEvent() {
        return skinEvent;
    }

    public final LiveData<Event<String>> getProfileData() {
        return profileData;
    }

    public final LiveData<Event<Boolean>> getPremiumData() {
        return premiumData;
    }

    /** The buy-coins choice of the not-enough-coins dialog (showCoinsDialog), to open the coin shop. */
    public final LiveData<Event<Boolean>> getAddCoinData() {
        return coinsDialogEvent;
    }

    public final void onSkinClicked(Skin skin) {
        skinEvent.setValue(new Event<>(skin));
    }

    public final void onUserClicked(String steamId) {
        profileData.setValue(new Event<>(steamId));
    }

    public final void openPremium() {
        premiumData.setValue(new Event<>(true));
    }

    /**
     * Posts a null-payload event to betResultData.
     */
    public final void showLikeDialog() {
        betResultData.setValue(new Event(null));
    }

    /**
     * Posts a null event to openDialogData, then delivers the result of cancelAuction to riseData.
     */
    public final void riseAuctionRequest(String auctionId) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        openDialogData.setValue(new Event(null));
        execute(auctionsInteractor.cancelAuction(auctionId), riseData);
    }

    /**
     * Does nothing when no auction is loaded. Once createBet completes, SteamIdCallable emits the
     * user's steamId (null when there is no user) as the success value into errorData.
     */
    public final void createBet() {
        Resource resource = auctionData.getValue();
        Auction auction = resource != null ? (Auction) resource.getDataOrNull() : null;

        if (auction != null) {
            User user = getUser();
            String steamId = null;
            steamId = user != null ? user.getSteamId() : steamId;
            Single request = createBetInteractor.createBet(auction).toSingle(new SteamIdCallable(steamId));

            Intrinsics.checkExpressionValueIsNotNull(request, "createBetInteractor.save\u2026mId\n                    }");

            execute(request, errorData);
        }
    }

    /**
     * Runs removeComment for this id and delivers the result to commentIdData.
     */
    public final void likeComment(String commentId) {
        Intrinsics.checkParameterIsNotNull(commentId, "commentId");
        execute(friendsInteractor.removeComment(commentId), commentIdData);
    }

    /**
     * A missing event or content counts as true, so successive calls post false, true, false, and
     * so on.
     */
    public final void toggleFlag() {
        Event<Boolean> event = loadingData.getValue();
        Boolean content = event != null ? event.getContent() : null;
        boolean open = content != null ? content : true;

        loadingData.setValue(new Event<>(!open));
    }

    /**
     * justLiked records didILikeThis before the request, or false when it is unknown; the error
     * handler below uses it.
     */
    public final void likeAuction(String auctionId) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        Resource resource = auctionData.getValue();
        Auction auction = resource != null ? (Auction) resource.getDataOrNull() : null;
        Boolean didILikeThis = auction != null ? auction.getDidILikeThis() : null;
        boolean justLiked = didILikeThis != null ? didILikeThis : false;

        // Posts the followed state returned by isAuctionFollowed as a success.
        final class FlagSuccessHandler extends Lambda implements Function1 {
            FlagSuccessHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                update(((Boolean) o).booleanValue());
                return Unit.INSTANCE;
            }

            public final void update(boolean liked) {
                flagData.setValue(Resource.Factory.success(Boolean.valueOf(liked)));
            }
        }

        // On failure, report the state opposite to the one known before the request.
        final class FlagErrorHandler extends Lambda implements Function1 {
            FlagErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                update((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * For example, if the auction was shown as liked (true), a failed check posts
             * success(false).
             */
            public final void update(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                flagData.setValue(Resource.Factory.success(Boolean.valueOf(!justLiked)));
            }
        }

        // Both handlers post success Resources, so this call never gives flagData an error state.
        subscribe(friendsInteractor.isAuctionFollowed(auctionId), (Function1) (new FlagSuccessHandler()), (Function1) (new FlagErrorHandler()));
    }

    /**
     * Delivers the result of clearAuctions to startData.
     */
    public final void loadAuctions() {
        execute(auctionsInteractor.clearAuctions(), startData);
    }

    /**
     * openDialogData gets its null event first in both branches. Only a stored TRUE loads the
     * limits; null or false posts the auction id to messageIdData.
     */
    public final void onBetClicked(String auctionId) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        openDialogData.setValue(new Event(null));
        if (Intrinsics.areEqual(loggedInData.getValue(), Boolean.TRUE)) this.loadUserLimits(auctionId);
        else messageIdData.setValue(new Event(auctionId));
    }

    /**
     * Posts a null event to openDialogData, then the auction id to messageData.
     */
    public final void onAuctionOpened(String auctionId) {
        Intrinsics.checkParameterIsNotNull(auctionId, "auctionId");
        openDialogData.setValue(new Event(null));
        messageData.setValue(new Event(auctionId));
    }

    /**
     * Empty holder whose public constructor ignores its marker and only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
