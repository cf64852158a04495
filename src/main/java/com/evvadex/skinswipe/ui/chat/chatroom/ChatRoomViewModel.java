package com.evvadex.skinswipe.ui.chat.chatroom;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.model.user.User;

import n.z.d.i_2;

/**
 * Holds the chat room chosen by the screen and turns user actions on it into events carrying that
 * room's steamId.
 */
public final class ChatRoomViewModel extends BaseViewModel {
    private final p_2<Event<String>> blockEvent;
    private ChatItem chatRoom;
    private final p_2<Event<String>> openChatEvent;
    private final p_2<Event<ReportWrapper>> reportEvent;
    private final p_2<Boolean> subscribed;
    private final p_2<User> user;
    private final UserService userInteractor;

    public ChatRoomViewModel(UserService userService) {
        i_2.b(userService, "userInteractor");
        this.userInteractor = userService;
        this.openChatEvent = new p_2<>();
        this.reportEvent = new p_2<>();
        this.blockEvent = new p_2<>();
        this.user = new p_2<>();
        this.subscribed = new p_2<>();
        // User and login state are read once, at construction, and this class does not refresh
        // them later.
        this.user.a(this.userInteractor.getUser());
        this.subscribed.a(Boolean.valueOf(this.userInteractor.isLoggedIn()));
    }

    public final void setChatRoom(ChatItem chatItem) {
        i_2.b(chatItem, "chatRoom");
        this.chatRoom = chatItem;
    }

    /**
     * Emits nothing when no chat room has been set or its steamId is null. The same rule applies
     * in openChat and blockUser.
     */
    public final void reportUser(boolean isSub) {
        String steamId;
        ChatItem chatItem = this.chatRoom;
        if (!(chatItem == null || (steamId = chatItem.getSteamId()) == null)) {
            this.reportEvent.a(new Event<>(new ReportWrapper(steamId, isSub)));
        }
    }

    /**
     * The getters return the LiveData type, so callers see only the read side of these holders.
     */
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
            this.openChatEvent.a(new Event<>(steamId));
        }
    }

    public final void blockUser() {
        String steamId;
        ChatItem chatItem = this.chatRoom;
        if (!(chatItem == null || (steamId = chatItem.getSteamId()) == null)) {
            this.blockEvent.a(new Event<>(steamId));
        }
    }
}
