/*
 * Holds the Steam friends screen state as LiveData: a paged friends list, the result of adding a
 * friend, and one-shot events for refresh and for opening a user. The loading methods pass an
 * interactor result and its target LiveData to the base class's subscribe. The two event methods
 * set values directly.
 */
package com.evvadex.skinswipe.ui.steamFriends;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.data.model.SteamFriend;
import com.evvadex.skinswipe.domain.FriendsInteractor;
import com.evvadex.skinswipe.domain.SteamFriendsInteractor;

import java.util.List;

public final class SteamFriendsViewModel extends BaseViewModel {

    private final SteamFriendsInteractor steamFriendsInteractor;
    private final FriendsInteractor friendsInteractor;
    private final MutableLiveData<Resource<List<SteamFriend>>> friendsList;
    private final MutableLiveData<Resource<String>> addFriendResult;
    private final MutableLiveData<Event<Boolean>> refreshEvent;
    private final MutableLiveData<Event<String>> userClickEvent;

    public SteamFriendsViewModel(SteamFriendsInteractor steamFriendsInteractor,
            FriendsInteractor friendsInteractor) {
        super();
        this.steamFriendsInteractor = steamFriendsInteractor;
        this.friendsInteractor = friendsInteractor;
        friendsList = new MutableLiveData<>();
        addFriendResult = new MutableLiveData<>();
        refreshEvent = new MutableLiveData<>();
        userClickEvent = new MutableLiveData<>();
    }

    public final void loadFriends() {
        loadFriends(0);
    }

    // Loads one page of 20 friends
    public final void loadFriends(int page) {
        // Page numbers start at 0, the value that the no-argument overload passes.
        subscribe(steamFriendsInteractor.getSteamFriendsPage(page, 20), friendsList);
    }

    public final void addFriend(String steamId) {
        // addFriendResult is the target handed to subscribe and the same object that
        // getAddFriendResult returns.
        subscribe(friendsInteractor.getFriendName(steamId), addFriendResult);
    }

    public final LiveData<Resource<String>> getAddFriendResult() {
        return addFriendResult;
    }

    public final void openUser(String steamId) {
        // LiveData.setValue must be called on the main thread; each tap wraps the Steam ID in a
        // new Event.
        userClickEvent.setValue(new Event<>(steamId));
    }

    public final LiveData<Event<Boolean>> getRefreshEvent() {
        return refreshEvent;
    }

    public final LiveData<Event<String>> getUserClickEvent() {
        return userClickEvent;
    }

    public final LiveData<Resource<List<SteamFriend>>> getFriendsList() {
        return friendsList;
    }

    public final void refresh() {
        // The Event is created without a value, so observers can only react to its arrival; like
        // openUser, this must run on the main thread.
        refreshEvent.setValue(new Event<>());
    }
}
