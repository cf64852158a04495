/*
 * Holds the exchange screen's state as LiveData and turns user actions into one-off Event values
 * for the screen to observe. The user and logged-in state are read from UserService once, in the
 * constructor. After that only checkLoggedIn refreshes the logged-in value, and the user is never
 * re-read here. Actions such as refresh, reset, requestTradeLink or selectTrade post a new Event
 * on each call. The steam actions post only when the current user has a steam id. The getters
 * expose read-only LiveData, and setValue must run on the main thread.
 */
package com.evvadex.skinswipe.exchange;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.filters2.FilterWrapper;
import com.evvadex.skinswipe.util.LiveDataExtensionsKt;

public final class ExchangeViewModel extends BaseViewModel {

    /**
     * Source of the user and logged-in state; it is queried at construction and again by
     * checkLoggedIn.
     */
    private final UserService userInteractor;
    private final MutableLiveData<User> user;
    private final MutableLiveData<Boolean> loggedIn;
    /**
     * Starts as an Event wrapping false; showProgress replaces it with true, and nothing in this
     * class sets it back.
     */
    private final MutableLiveData<Event<Boolean>> progress;
    /**
     * Empty queries are stored as null, so observers see either null or a non-empty string.
     */
    private final MutableLiveData<String> searchQuery;
    private final MutableLiveData<Event<Boolean>> tradeLinkEvent;
    private final MutableLiveData<Event<String>> openTradeOfferEvent;
    private final MutableLiveData<Event<String>> openSteamProfileEvent;
    /**
     * setSearchQuery re-posts this with the same content, so observers of the selection also react
     * to query changes.
     */
    private final MutableLiveData<Event<ExchangeItem>> selectedExchangeItem;
    private final MutableLiveData<Event<Boolean>> resetEvent;
    private final MutableLiveData<Event<FilterWrapper>> selectedTrade;
    private final MutableLiveData<Event<Boolean>> refreshEvent;
    private final MutableLiveData<Event<Boolean>> refreshTradesEvent;

    @Inject
    public ExchangeViewModel(UserService userInteractor) {
        super();
        this.userInteractor = userInteractor;
        MutableLiveData<User> userLiveData = new MutableLiveData<>();
        // user and loggedIn are seeded here, so observers get a value as soon as they subscribe.
        LiveDataExtensionsKt.setValueChained(userLiveData, this.userInteractor.getUser());
        user = userLiveData;
        MutableLiveData<Boolean> loggedInLiveData = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(loggedInLiveData, this.userInteractor.isLoggedIn());
        loggedIn = loggedInLiveData;
        MutableLiveData<Event<Boolean>> progressLiveData = new MutableLiveData<>();
        LiveDataExtensionsKt.setValueChained(progressLiveData, new Event<>(Boolean.FALSE));
        progress = progressLiveData;
        searchQuery = new MutableLiveData<>();
        tradeLinkEvent = new MutableLiveData<>();
        openTradeOfferEvent = new MutableLiveData<>();
        openSteamProfileEvent = new MutableLiveData<>();
        selectedExchangeItem = new MutableLiveData<>();
        resetEvent = new MutableLiveData<>();
        selectedTrade = new MutableLiveData<>();
        refreshEvent = new MutableLiveData<>();
        refreshTradesEvent = new MutableLiveData<>();
    }

    public final void selectExchangeItem(ExchangeItem exchangeItem) {
        selectedExchangeItem.setValue(new Event<>(exchangeItem));
    }

    public final void selectTrade(FilterWrapper trade) {
        selectedTrade.setValue(new Event<>(trade));
    }

    public final void setSearchQuery(String query) {
        // For example, "" and null both become null, while "ak" is stored unchanged.
        searchQuery.setValue(query == null || query.length() == 0 ? null : query);
        // Re-emits the current selection in a new Event; if none was posted yet, this posts an
        // Event holding null.
        Event<ExchangeItem> event = getSelectedExchangeItemLiveData().getValue();
        selectExchangeItem(event != null ? event.getContent() : null);
    }

    public final LiveData<Event<Boolean>> getProgressLiveData() {
        return progress;
    }

    public final LiveData<Event<String>> getOpenSteamProfileLiveData() {
        return openSteamProfileEvent;
    }

    public final LiveData<Event<Boolean>> getResetLiveData() {
        return resetEvent;
    }

    public final LiveData<Event<FilterWrapper>> getSelectedTradeLiveData() {
        return selectedTrade;
    }

    public final LiveData<Event<Boolean>> getRefreshLiveData() {
        return refreshEvent;
    }

    public final LiveData<Event<Boolean>> getTradeLinkLiveData() {
        return tradeLinkEvent;
    }

    public final LiveData<Event<Boolean>> getRefreshTradesLiveData() {
        return refreshTradesEvent;
    }

    public final LiveData<Event<String>> getOpenTradeOfferLiveData() {
        return openTradeOfferEvent;
    }

    public final LiveData<Event<ExchangeItem>> getSelectedExchangeItemLiveData() {
        return selectedExchangeItem;
    }

    public final LiveData<String> getSearchQueryLiveData() {
        return searchQuery;
    }

    public final LiveData<User> getUserLiveData() {
        return user;
    }

    public final LiveData<Boolean> getLoggedInLiveData() {
        return loggedIn;
    }

    public final void openSteamProfile() {
        // Nothing is posted when there is no user or the user has no steam id, so the call does
        // nothing then.
        User currentUser = user.getValue();
        String steamId;
        if (currentUser != null) {
            steamId = currentUser.getSteamId();
        } else {
            steamId = null;
        }
        if (steamId != null) {
            openSteamProfileEvent.setValue(new Event<>(steamId));
        }
    }

    public final void reset() {
        // Each call posts a new Event built without a value, so observers are notified on every
        // call.
        resetEvent.setValue(new Event<>());
    }

    public final void refresh() {
        refreshEvent.setValue(new Event<>());
    }

    public final void requestTradeLink() {
        tradeLinkEvent.setValue(new Event<>());
    }

    public final void refreshTrades() {
        refreshTradesEvent.setValue(new Event<>());
    }

    public final void openTradeOffer() {
        // Same steam id lookup as openSteamProfile, but posted to the trade offer stream.
        User currentUser = user.getValue();
        String steamId;
        if (currentUser != null) {
            steamId = currentUser.getSteamId();
        } else {
            steamId = null;
        }
        if (steamId != null) {
            openTradeOfferEvent.setValue(new Event<>(steamId));
        }
    }

    public final void showProgress() {
        progress.setValue(new Event<>(Boolean.TRUE));
    }

    public final void checkLoggedIn() {
        // Re-reads the service; this is the only place after construction where loggedIn changes.
        loggedIn.setValue(userInteractor.isLoggedIn());
    }
}
