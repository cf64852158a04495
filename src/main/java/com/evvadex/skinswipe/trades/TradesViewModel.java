/*
 * Screen state for the trades list, held in LiveData fields that observers read through read-only
 * getters. Trade pages are fetched through TradesService using the current trade type, sort type
 * and filter, and the inherited subscribe helper feeds the result into trades. One-time actions,
 * such as opening the profile, premium or filters, are sent as Event wrappers. User and premium
 * state come from the user service at construction and again on refresh; liking a trade asks
 * FriendsInteractor and reports a LikeWrapper for the row.
 */
package com.evvadex.skinswipe.trades;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.data.model.TradeItem;
import com.evvadex.skinswipe.data.model.TradeSortType;
import com.evvadex.skinswipe.data.model.TradeType;
import com.evvadex.skinswipe.domain.AdsInteractor;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.TradesService;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.base.UserViewModel;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.filters2.GameType;
import com.evvadex.skinswipe.model.CohortType;
import com.evvadex.skinswipe.model.Reward;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.ui.news.LikeWrapper;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TradesViewModel extends UserViewModel {

    /**
     * Page size sent with every loadTrades request.
     */
    private static final int ITEMS_ON_PAGE = 20;

    private final TradesService tradesInteractor;

    private final FriendsInteractor friendsInteractor;

    /**
     * Receives the result of each loadTrades call as a Resource.
     */
    private final MutableLiveData<Resource<List<TradeItem>>> trades = new MutableLiveData<>();

    private final MutableLiveData<Resource<LikeWrapper>> likeResult = new MutableLiveData<>();

    private final MutableLiveData<Event<TradeTransitionWrapper>> tradeClick = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> filterState = new MutableLiveData<>();

    /**
     * Set only when page 0 loads, from the new-trade count in the response.
     */
    private final MutableLiveData<Event<Integer>> newCount = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> refreshSignal = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> clearSignal = new MutableLiveData<>();

    /**
     * Starts as ALL_TRADES, set in the constructor; loadTrades still maps a null value to
     * ALL_TRADES.
     */
    private final MutableLiveData<TradeType> tradeType;

    /**
     * Starts empty, which loadTrades treats as DEFAULT; each toggle method switches between
     * DEFAULT and one other sort.
     */
    private final MutableLiveData<TradeSortType> sortType = new MutableLiveData<>();

    private final MutableLiveData<TradeLayoutMode> tradesMode = new MutableLiveData<>();

    private final MutableLiveData<User> user = new MutableLiveData<>();

    private final MutableLiveData<Boolean> premiumState = new MutableLiveData<>();

    private final MutableLiveData<Resource<Reward>> rewardResult = new MutableLiveData<>();

    private final MutableLiveData<Event<Skin>> skinEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<String>> openProfileEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> showAdEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> openPremiumEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<GameType>> openFiltersEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> openNotificationsEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> openNewsEvent = new MutableLiveData<>();

    private final MutableLiveData<Event<Boolean>> openTradeTypeSheetEvent = new MutableLiveData<>();

    static {
        new Companion(null);
    }

    public final LiveData<Resource<LikeWrapper>> getLikeResult() {
        return likeResult;
    }

    public final LiveData<Event<Integer>> getNewCount() {
        return newCount;
    }

    public final LiveData<Event<Boolean>> getRefreshSignal() {
        return refreshSignal;
    }

    public final LiveData<Event<TradeTransitionWrapper>> getTradeClick() {
        return tradeClick;
    }

    public final LiveData<Event<Boolean>> getClearSignal() {
        return clearSignal;
    }

    public final LiveData<Event<Boolean>> getFilterState() {
        return filterState;
    }

    public final LiveData<TradeSortType> getSortType() {
        return sortType;
    }

    public final LiveData<TradeLayoutMode> getTradesMode() {
        return tradesMode;
    }

    public final LiveData<Resource<List<TradeItem>>> getTrades() {
        return trades;
    }

    public final LiveData<TradeType> getTradeType() {
        return tradeType;
    }

    public final void requestRefresh() {
        // postValue applies the value later on the main thread, so observers see it after this
        // call returns.
        refreshSignal.postValue(new Event<>());
    }

    public final void toggleCsgoFilter() {
        GameType type = null;
        // Reads the current game filter; with no event yet, type stays null and the else branch
        // picks CSGO.
        Event<GameType> gameTypeEvent = getFilterTypeMutable().getValue();
        if (gameTypeEvent != null) {
            type = gameTypeEvent.getContent();
        }

        // Choosing the selected game again goes back to ALL: CSGO becomes ALL, while ALL or DOTA2
        // becomes CSGO.
        if (type == GameType.CSGO) {
            getFilterTypeMutable().setValue(new Event<>(GameType.ALL));
        } else {
            getFilterTypeMutable().setValue(new Event<>(GameType.CSGO));
        }
    }

    public final void toggleDota2Filter() {
        GameType type = null;
        Event<GameType> gameTypeEvent = getFilterTypeMutable().getValue();
        if (gameTypeEvent != null) {
            type = gameTypeEvent.getContent();
        }

        // Works like toggleCsgoFilter: DOTA2 becomes ALL, and any other value, including no value
        // yet, becomes DOTA2.
        if (type == GameType.DOTA2) {
            getFilterTypeMutable().setValue(new Event<>(GameType.ALL));
        } else {
            getFilterTypeMutable().setValue(new Event<>(GameType.DOTA2));
        }
    }

    public final void sendClearSignal() {
        clearSignal.postValue(new Event<>());
    }

    public final void toggleSortPrice() {
        // PRICE becomes DEFAULT; DEFAULT, DIFFERENCE or no value becomes PRICE.
        sortType.postValue(sortType.getValue() == TradeSortType.PRICE ? TradeSortType.DEFAULT : TradeSortType.PRICE);
    }

    public final void toggleSortDifference() {
        // DIFFERENCE becomes DEFAULT; any other value, null included, becomes DIFFERENCE.
        sortType.postValue(sortType.getValue() == TradeSortType.DIFFERENCE ? TradeSortType.DEFAULT : TradeSortType.DIFFERENCE);
    }

    public final void sendFilterState() {
        filterState.postValue(new Event<>());
    }

    public final void loadTrades(final int page) {
        // The request uses the current trade type, sort type and filter, with ALL_TRADES and
        // DEFAULT used when a value is unset. The filter type is read twice, once for the wrapper
        // and once to pick its items.
        Single<List<TradeItem>> tradesSingle =
                tradesInteractor.getTrades(
                        page,
                        ITEMS_ON_PAGE,
                        tradeType.getValue() == null ? TradeType.ALL_TRADES : tradeType.getValue(),
                        sortType.getValue() == null ? TradeSortType.DEFAULT : sortType.getValue(),
                        -1,
                        new FilterWrapper(getFilterType(), getFilterItems(getFilterType())),
                        null)
                        .map(it -> {
                            // Only the first page updates the new-trade count, so later pages
                            // leave the last reported count in place.
                            if (page == 0) {
                                newCount.postValue(new Event<>(it.getNewCount()));
                            }
                            // Only the trade list is passed downstream.
                            return it.getTrades();
                        });

        subscribe(
                tradesSingle,
                trades
        );
    }

    public final void handleTradeClick(@NonNull TradeItem tradeItem, TradeTransition tradeTransition) {
        // Only the trade id and the transition are kept, not the whole item.
        tradeClick.postValue(new Event<>(new TradeTransitionWrapper(tradeItem.getId(), tradeTransition)));
    }

    public final void setTradeType(@NonNull TradeType tradeType) {
        this.tradeType.postValue(tradeType);
    }

    public final void setTradesMode(@NonNull TradeLayoutMode tradesMode) {
        this.tradesMode.postValue(tradesMode);
    }

    @Inject
    public TradesViewModel(
            TradesService tradesInteractor,
            UserService userInteractor,
            AdsInteractor adsInteractor,
            FriendsInteractor friendsInteractor
    ) {
        super(userInteractor, adsInteractor);
        this.tradesInteractor = tradesInteractor;
        this.friendsInteractor = friendsInteractor;
        MutableLiveData<TradeType> tradeTypeData = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(tradeTypeData, TradeType.ALL_TRADES);
        this.tradeType = tradeTypeData;
        // The user and the subscription state are read now and again on updateUserStatus and
        // refreshPremium. The coins an ad gives are loaded once, for the ad rows.
        user.setValue(userInteractor.getUser());
        // Subscription state here is read from isLoggedIn on the user service.
        premiumState.setValue(userInteractor.isLoggedIn());
        // The reward for the USER_A cohort goes into rewardResult.
        subscribe(adsInteractor.getRewardForCohort(CohortType.USER_A.getType()), rewardResult);
    }

    public final LiveData<User> getUser() {
        return user;
    }

    /**
     * True while the user has a subscription.
     */
    public final LiveData<Boolean> getPremiumState() {
        return premiumState;
    }

    public final LiveData<Resource<Reward>> getRewardResult() {
        return rewardResult;
    }

    public final LiveData<Event<Skin>> getSkinEvent() {
        return skinEvent;
    }

    public final LiveData<Event<String>> getOpenProfileEvent() {
        return openProfileEvent;
    }

    public final LiveData<Event<Boolean>> getShowAdEvent() {
        return showAdEvent;
    }

    public final LiveData<Event<Boolean>> getOpenPremiumEvent() {
        return openPremiumEvent;
    }

    public final LiveData<Event<GameType>> getOpenFiltersEvent() {
        return openFiltersEvent;
    }

    public final LiveData<Event<Boolean>> getOpenNotificationsEvent() {
        return openNotificationsEvent;
    }

    public final LiveData<Event<Boolean>> getOpenNewsEvent() {
        return openNewsEvent;
    }

    public final LiveData<Event<Boolean>> getOpenTradeTypeSheetEvent() {
        return openTradeTypeSheetEvent;
    }

    public final void emitSkin(@NonNull Skin skin) {
        // setValue, unlike postValue, must run on the main thread and updates the value at once.
        skinEvent.setValue(new Event<>(skin));
    }

    /**
     * Opens the user's own profile; nothing happens while the user has no steam id.
     */
    public final void openProfile() {
        User current = user.getValue();
        if (current != null && current.getSteamId() != null) {
            openProfile(current.getSteamId());
        }
    }

    public final void openProfile(@NonNull String steamId) {
        openProfileEvent.setValue(new Event<>(steamId));
    }

    public final void showAd() {
        showAdEvent.setValue(new Event<>());
    }

    public final void openPremium() {
        openPremiumEvent.setValue(new Event<>());
    }

    /**
     * Opens the filter sheet for the selected game type; the sheet itself locks the filters the
     * user may not use.
     */
    public final void openPremiumFilters() {
        // Carries the game type currently selected for filters.
        openFiltersEvent.setValue(new Event<>(getFilterType()));
    }

    public final void openNotifications() {
        openNotificationsEvent.setValue(new Event<>());
    }

    public final void openNews() {
        openNewsEvent.setValue(new Event<>());
    }

    public final void openTradeTypeSheet() {
        openTradeTypeSheetEvent.setValue(new Event<>());
    }

    public final void refreshPremium() {
        // Reads isLoggedIn at once, without loading the profile again as updateUserStatus does.
        premiumState.setValue(getUserService().isLoggedIn());
    }

    /**
     * Loads the profile again; the stored user and subscription state are read once it is saved.
     */
    public final void updateUserStatus() {
        subscribe(getUserService().observeProfile(), result -> {
            // Only a successful load refreshes user and premium state; any other result leaves
            // both as they were.
            if (result instanceof Resource.Success) {
                user.setValue(getUserService().getUser());
                premiumState.setValue(getUserService().isLoggedIn());
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * A trade ban changes what the user may do with trades, so the user is loaded again and the
     * list is cleared and reloaded.
     */
    public final void handleTradeBan() {
        // The profile reload is started before the clear signal is posted.
        updateUserStatus();
        sendClearSignal();
    }

    @Override
    public void applyFilter(final FilterWrapper filterWrapper) {
        // The game type is posted before the base class applies the wrapper; because it uses
        // postValue, observers get it later on the main thread.
        getFilterTypeMutable().postValue(new Event<>(filterWrapper.getFilterType()));

        super.applyFilter(filterWrapper);
    }

    public final void likeTrade(@NonNull String tradeId, final int position, final boolean isLiked) {
        // The position is fixed in the mapper, so the emitted result still names its row.
        Single<LikeWrapper> likeSingle = friendsInteractor
                .isTradeFollowed(tradeId)
                .map(new LikeResultMapper<>(position));

        // On failure the previous like state is restored
        subscribe(likeSingle,
                like -> {
                    likeResult.postValue(Resource.Companion.success(like));
                    return Unit.INSTANCE;
                },
                it -> {
                    // An error still posts a success Resource, with the like flag set to the
                    // opposite of isLiked; e.g. a failed call with isLiked true reports false for
                    // that position.
                    likeResult.postValue(Resource.Companion.success(new LikeWrapper(position, !isLiked)));
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Has no members; its marker constructor is called once, in the static block.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
