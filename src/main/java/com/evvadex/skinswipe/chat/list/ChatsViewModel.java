package com.evvadex.skinswipe.chat.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.domain.ChatListInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.chat.ChatInfoItem;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.model.user.User;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

import javax.inject.Inject;

/**
 * Backs the chat list. The list comes from ChatListInteractor; clicks and the chat broadcasts the
 * fragment receives turn into one-shot events that the fragment carries out.
 */
public final class ChatsViewModel extends BaseViewModel {

    private final ChatListInteractor chatListInteractor;
    private final UserService userService;

    private final MutableLiveData<Resource<List<ChatItem>>> chats = new MutableLiveData<>();
    private final MutableLiveData<User> user = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> openChatEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> premiumEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<ChatInfoItem>> chatInfoEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> clearUnreadEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> openBlacklistEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> openSettingsEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> removeRoomEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> currentRoomEvent = new MutableLiveData<>();

    @Inject
    public ChatsViewModel(ChatListInteractor chatListInteractor, UserService userService) {
        this.chatListInteractor = chatListInteractor;
        this.userService = userService;
        user.setValue(userService.getUser());
    }

    public final LiveData<Resource<List<ChatItem>>> getChats() {
        return chats;
    }

    public final LiveData<User> getUser() {
        return user;
    }

    public final LiveData<Event<String>> getOpenChatEvent() {
        return openChatEvent;
    }

    public final LiveData<Event<Boolean>> getPremiumEvent() {
        return premiumEvent;
    }

    public final LiveData<Event<ChatInfoItem>> getChatInfoEvent() {
        return chatInfoEvent;
    }

    public final LiveData<Event<String>> getClearUnreadEvent() {
        return clearUnreadEvent;
    }

    public final LiveData<Event<Boolean>> getOpenBlacklistEvent() {
        return openBlacklistEvent;
    }

    public final LiveData<Event<Boolean>> getOpenSettingsEvent() {
        return openSettingsEvent;
    }

    public final LiveData<Event<String>> getRemoveRoomEvent() {
        return removeRoomEvent;
    }

    public final LiveData<Event<String>> getCurrentRoomEvent() {
        return currentRoomEvent;
    }

    public final void loadChats() {
        subscribe(chatListInteractor.getChatList(), chats);
    }

    /**
     * The support chat opens for everyone; any other chat needs a subscription, otherwise the
     * premium offer is shown instead.
     */
    public final void onChatClick(ChatItem chat) {
        if (chat.isPremiumOrSupport() || userService.isLoggedIn()) {
            String room = chat.getName();
            currentRoomEvent.setValue(new Event<>(room));
            openChatEvent.setValue(new Event<>(room));
        } else {
            premiumEvent.setValue(new Event<>(true));
        }
    }

    public final void onChatClosed() {
        currentRoomEvent.setValue(new Event<>(null));
    }

    public final void onBlacklistClick() {
        openBlacklistEvent.setValue(new Event<>(true));
    }

    public final void onFaqClick() {
        openSettingsEvent.setValue(new Event<>(true));
    }

    public final void onMessageRead(String roomName) {
        clearUnreadEvent.setValue(new Event<>(roomName));
    }

    /**
     * The message arrives as the JSON of a ChatInfoItem. One that cannot be read, or that names no
     * room, is dropped.
     */
    public final void onNewMessage(String message) {
        if (message == null) {
            return;
        }
        try {
            ChatInfoItem info = new Gson().fromJson(message, ChatInfoItem.class);
            if (info != null && info.getRoom() != null) {
                chatInfoEvent.setValue(new Event<>(info));
            }
        } catch (JsonParseException e) {
            return;
        }
    }

    public final void removeRoom(String steamId) {
        removeRoomEvent.setValue(new Event<>(steamId));
    }
}
