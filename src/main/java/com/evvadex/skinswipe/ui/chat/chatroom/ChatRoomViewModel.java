/*
 * Holds the chat room a screen is showing and turns open, report and block requests into LiveData
 * events keyed by that room's steamId. It also exposes the current user and the logged-in flag,
 * both read once from UserService at construction. setChatRoom must come before any action: until
 * then, or whenever the room has no steamId, each action publishes nothing.
 */
package com.evvadex.skinswipe.ui.chat.chatroom;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.model.user.User;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRoomViewModel extends BaseViewModel {
    private final MutableLiveData<Event<String>> blockEvent;
    /**
     * Null until setChatRoom is called; the three actions read it on every call, so a later
     * setChatRoom redirects them to the new room.
     */
    private ChatItem chatRoom;
    private final MutableLiveData<Event<String>> openChatEvent;
    private final MutableLiveData<Event<ReportWrapper>> reportEvent;
    private final MutableLiveData<Boolean> subscribed;
    private final MutableLiveData<User> user;
    private final UserService userInteractor;

    public ChatRoomViewModel(UserService userService) {
        Intrinsics.checkParameterIsNotNull(userService, "userInteractor");
        this.userInteractor = userService;
        this.openChatEvent = new MutableLiveData<>();
        this.reportEvent = new MutableLiveData<>();
        this.blockEvent = new MutableLiveData<>();
        this.user = new MutableLiveData<>();
        this.subscribed = new MutableLiveData<>();
        // Both values are snapshots: nothing in this class updates user or subscribed afterwards,
        // so a later login or logout is not reflected here.
        this.user.setValue(this.userInteractor.getUser());
        this.subscribed.setValue(Boolean.valueOf(this.userInteractor.isLoggedIn()));
    }

    public final void setChatRoom(ChatItem chatItem) {
        Intrinsics.checkParameterIsNotNull(chatItem, "chatRoom");
        this.chatRoom = chatItem;
    }

    /**
     * Silently does nothing when no room is set or its steamId is null; otherwise observers
     * receive the steamId paired with the given isSub flag.
     */
    public final void reportUser(boolean isSub) {
        String steamId;
        ChatItem chatItem = this.chatRoom;
        if (!(chatItem == null || (steamId = chatItem.getSteamId()) == null)) {
            this.reportEvent.setValue(new Event<>(new ReportWrapper(steamId, isSub)));
        }
    }

    public final LiveData<Event<ReportWrapper>> getReportEvent() {
        return this.reportEvent;
    }

    public final LiveData<Event<String>> getOpenChatEvent() {
        return this.openChatEvent;
    }

    public final LiveData<Event<String>> getBlockEvent() {
        return this.blockEvent;
    }

    public final LiveData<User> getUser() {
        return this.user;
    }

    public final LiveData<Boolean> getSubscribed() {
        return this.subscribed;
    }

    public final void openChat() {
        String steamId;
        ChatItem chatItem = this.chatRoom;
        if (!(chatItem == null || (steamId = chatItem.getSteamId()) == null)) {
            this.openChatEvent.setValue(new Event<>(steamId));
        }
    }

    public final void blockUser() {
        String steamId;
        ChatItem chatItem = this.chatRoom;
        if (!(chatItem == null || (steamId = chatItem.getSteamId()) == null)) {
            this.blockEvent.setValue(new Event<>(steamId));
        }
    }
}
