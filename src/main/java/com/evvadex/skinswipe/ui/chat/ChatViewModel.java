/*
 * Drives the chat screen by holding the open room as a Resource in roomLiveData, from which most
 * actions read the room name or partner steam id, doing nothing when no room has loaded. Room data
 * arrives either from a JSON string through setRoom or from a request in loadRoom, and both paths
 * also update the abuser flag. Network work goes through the chat interactors and lands in
 * Resource LiveData, while one-shot UI actions such as back, menu, profile, trade and skin info
 * are published as Event values. The room therefore has to be set before loading messages,
 * sending, creating trades or leaving.
 */
package com.evvadex.skinswipe.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evvadex.skinswipe.domain.ChatInteractor;
import com.evvadex.skinswipe.domain.ChatListInteractor;
import com.evvadex.skinswipe.domain.UserService;
import com.evvadex.skinswipe.model.RoomMessagesResult;
import com.evvadex.skinswipe.model.chat.ChatInfoItem;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Objects;

import kotlin.Unit;

public final class ChatViewModel extends BaseViewModel {
    private final ChatListInteractor chatsInteractor;
    private final ChatInteractor chatInteractor;
    private final UserService userInteractor;
    private final Gson gson;
    private final MutableLiveData<Resource<RoomMessagesResult>> messagesLiveData;
    private final MutableLiveData<Resource<Unit>> markReadLiveData;
    private final MutableLiveData<Resource<Integer>> counterLiveData;
    private final MutableLiveData<Resource<String>> createChatLiveData;
    private final MutableLiveData<Resource<Unit>> leaveRoomLiveData;
    private final MutableLiveData<Resource<String>> roomNameLiveData;
    private final MutableLiveData<Resource<ChatItem>> roomLiveData;
    private final MutableLiveData<Resource<Unit>> sendMessageLiveData;
    private final MutableLiveData<Event<Boolean>> backEvent;
    private final MutableLiveData<Event<Boolean>> menuEvent;
    private final MutableLiveData<Event<String>> openProfileEvent;
    private final MutableLiveData<Event<Skin>> skinInfoEvent;
    private final MutableLiveData<Event<String>> openTradeEvent;
    private final MutableLiveData<Event<CreateTradeWrapper>> createTradeEvent;
    private final MutableLiveData<ChatInfoItem> chatInfoLiveData;
    private final MutableLiveData<Boolean> abuserLiveData;
    private final MutableLiveData<User> userLiveData;

    static {
        new Companion();
    }

    public ChatViewModel(ChatListInteractor chatsInteractor, ChatInteractor chatInteractor,
            UserService userInteractor, Gson gson) {
        super();
        this.chatsInteractor = chatsInteractor;
        this.chatInteractor = chatInteractor;
        this.userInteractor = userInteractor;
        this.gson = gson;
        messagesLiveData = new MutableLiveData<>();
        markReadLiveData = new MutableLiveData<>();
        counterLiveData = new MutableLiveData<>();
        createChatLiveData = new MutableLiveData<>();
        leaveRoomLiveData = new MutableLiveData<>();
        roomNameLiveData = new MutableLiveData<>();
        roomLiveData = new MutableLiveData<>();
        sendMessageLiveData = new MutableLiveData<>();
        backEvent = new MutableLiveData<>();
        menuEvent = new MutableLiveData<>();
        openProfileEvent = new MutableLiveData<>();
        skinInfoEvent = new MutableLiveData<>();
        openTradeEvent = new MutableLiveData<>();
        createTradeEvent = new MutableLiveData<>();
        chatInfoLiveData = new MutableLiveData<>();
        abuserLiveData = new MutableLiveData<>();
        userLiveData = new MutableLiveData<>();
        // The current user is read once, at construction, and nothing else in this class writes
        // userLiveData, so later changes to the stored user do not show up here.
        userLiveData.setValue(userInteractor.getUser());
    }

    /**
     * The first page, right after the room has loaded.
     */
    public final void loadMessages() {
        loadMessages(0);
    }

    /**
     * The room name comes from the loaded room, and no request is made if there is no resource, no
     * data in it yet, or no name. The page number passes straight through, and loadMessages() with
     * no argument asks for page 0.
     */
    public final void loadMessages(int page) {
        Resource<ChatItem> resource = roomLiveData.getValue();
        ChatItem item;
        String name;
        if (resource != null && (item = resource.getDataOrNull()) != null) {
            name = item.getName();
        } else {
            name = null;
        }
        if (name != null) {
            // pages of 20 messages
            subscribe(chatInteractor.getRoomMessages(name, 20, page), messagesLiveData);
        }
    }

    public final void showSkinInfo(Skin skin) {
        skinInfoEvent.setValue(new Event<>(skin));
    }

    /**
     * The flag changes only when steamId matches the open room's partner, compared with
     * Objects.equals, so a null id matches a room whose steam id is also null. Updates about any
     * other user are dropped.
     */
    public final void setAbuser(String steamId, Boolean abuser) {
        Resource<ChatItem> resource = roomLiveData.getValue();
        if (resource != null) {
            ChatItem item = resource.getDataOrNull();
            if (item != null && Objects.equals(item.getSteamId(), steamId)) {
                abuserLiveData.setValue(abuser);
            }
        }
    }

    /**
     * A string starting with '{' is parsed locally as a room; any other non-null value is treated
     * as a room id to fetch, and null is ignored.
     */
    public final void loadRoom(String roomId) {
        if (roomId != null && roomId.startsWith("{")) {
            // a room already serialized to JSON (the socket's createRoom reply) needs no request
            setRoom(roomId);
        } else if (roomId != null) {
            // The abuser flag is pushed as a side effect of mapping the fetched room; postValue is
            // used because it may be called off the main thread, unlike setValue.
            Single<ChatItem> room = chatInteractor.getChat(roomId).map(it -> {
                abuserLiveData.postValue(it.getAbuser());
                return it;
            });
            subscribe(room, roomLiveData);
        }
    }

    /**
     * Requires a loaded room with a partner steam id. The call goes to
     * chatsInteractor.blockChatUser; on success createChatLiveData receives that same steam id,
     * and on failure it receives the error.
     */
    public final void createChat() {
        Resource<ChatItem> resource = roomLiveData.getValue();
        ChatItem item;
        String steamId;
        if (resource != null && (item = resource.getDataOrNull()) != null) {
            steamId = item.getSteamId();
        } else {
            steamId = null;
        }
        if (steamId != null) {
            // steamId is reassigned above, so it is not effectively final; this copy lets the
            // lambda capture it.
            final String roomSteamId = steamId;
            execute(chatsInteractor.blockChatUser(steamId), unit -> {
                createChatLiveData.setValue(Resource.Companion.success(roomSteamId));
                return Unit.INSTANCE;
            }, error -> {
                createChatLiveData.setValue(Resource.Companion.error(error));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Parses a chat info payload and compares its room with the open room's name. When no room is
     * loaded, info whose room is null still matches and is published, but nothing is marked read.
     * For a matching room that is neither premium nor support, the room is also marked read.
     */
    public final void onChatInfo(String json) {
        ChatInfoItem item = gson.fromJson(json, ChatInfoItem.class);
        Resource<ChatItem> resource = roomLiveData.getValue();
        String noName = null;
        ChatItem room;
        if (resource != null) {
            room = resource.getDataOrNull();
        } else {
            room = null;
        }
        // only info about the currently open room is applied
        if (Objects.equals(item.getRoom(), room != null ? (Object) room.getName() : (Object) noName)) {
            chatInfoLiveData.setValue(item);
            if (room != null && !room.isPremiumOrSupport()) {
                markRoomRead(room.getName());
            }
        }
    }

    public final LiveData<ChatInfoItem> getChatInfo() {
        return chatInfoLiveData;
    }

    /**
     * Fetches the partner name for the given steam id without looking at the open room; a null id
     * is ignored.
     */
    public final void loadRoomName(String steamId) {
        if (steamId != null) {
            subscribe(chatInteractor.getPartnerName(steamId), roomNameLiveData);
        }
    }

    public final LiveData<Resource<String>> getCreateChatResult() {
        return createChatLiveData;
    }

    /**
     * Does nothing when no room name is loaded. A null or empty message never reaches the
     * interactor and instead yields an error Resource holding EmptyMessageException. Otherwise
     * loading is posted when the send subscribes, and then success or the error is set when it
     * completes.
     */
    public final void sendMessage(String message) {
        Resource<ChatItem> resource = roomLiveData.getValue();
        ChatItem item;
        String name;
        if (resource != null && (item = resource.getDataOrNull()) != null) {
            name = item.getName();
        } else {
            name = null;
        }
        if (name != null) {
            // The ternary gives 0 only for a non-null, non-empty message, so this branch is the
            // real send.
            if ((message != null && message.length() != 0 ? 0 : 1) == 0) {
                Completable completable = chatInteractor.sendMessage(name, message)
                        .doOnSubscribe(disposable -> sendMessageLiveData.postValue(Resource.Companion.loading()));
                execute(completable, unit -> {
                    sendMessageLiveData.setValue(Resource.Companion.success(Unit.INSTANCE));
                    return Unit.INSTANCE;
                }, error -> {
                    sendMessageLiveData.setValue(Resource.Companion.error(error));
                    return Unit.INSTANCE;
                });
            } else {
                sendMessageLiveData.setValue(Resource.Companion.error(new EmptyMessageException()));
            }
        }
    }

    public final LiveData<Resource<String>> getRoomNameResult() {
        return roomNameLiveData;
    }

    public final void openTrade(String tradeId) {
        openTradeEvent.setValue(new Event<>(tradeId));
    }

    public final LiveData<Boolean> getAbuser() {
        return abuserLiveData;
    }

    /**
     * A non-empty steamId is opened as given. For null or empty, the open room's partner is used
     * instead, unless no room is loaded, the room is premium or support, or its steam id is null;
     * in those cases no event is sent.
     */
    public final void openProfile(String steamId) {
        MutableLiveData<Event<String>> liveData;
        Event<String> event;
        // The ternary gives 1 for a null or empty id, so this branch handles the missing-id case.
        if ((steamId != null && steamId.length() != 0 ? 0 : 1) != 0) {
            // no id given: fall back to the partner of the current room
            Resource<ChatItem> resource = roomLiveData.getValue();
            ChatItem item;
            if (resource != null) {
                item = resource.getDataOrNull();
            } else {
                item = null;
            }
            if (item == null || item.isPremiumOrSupport()) {
                return;
            }
            String roomSteamId = item.getSteamId();
            if (roomSteamId == null) {
                return;
            }
            liveData = this.openProfileEvent;
            event = new Event<>(roomSteamId);
        } else {
            liveData = this.openProfileEvent;
            event = new Event<>(steamId);
        }
        liveData.setValue(event);
    }

    public final LiveData<Resource<RoomMessagesResult>> getMessages() {
        return messagesLiveData;
    }

    /**
     * Uses chatInteractor.leaveRoom, the same call that leaveRoom makes, but reports into
     * markReadLiveData rather than leaveRoomLiveData, so observers of getLeaveRoomResult are not
     * triggered by marking read.
     */
    public final void markRoomRead(String roomName) {
        if (roomName != null) {
            execute(chatInteractor.leaveRoom(roomName), unit -> {
                markReadLiveData.setValue(Resource.Companion.success(Unit.INSTANCE));
                return Unit.INSTANCE;
            }, error -> {
                markReadLiveData.setValue(Resource.Companion.error(error));
                return Unit.INSTANCE;
            });
        }
    }

    public final LiveData<Event<Boolean>> getBackEvent() {
        return backEvent;
    }

    public final void onSendMessage(String message) {
        sendMessage(message);
    }

    public final LiveData<Event<CreateTradeWrapper>> getCreateTradeEvent() {
        return createTradeEvent;
    }

    /**
     * Publishes the parsed room as a success at once, with no loading state. The abuser flag is
     * set first, so when room observers run, the flag already matches the new room.
     */
    public final void setRoom(String json) {
        if (json != null) {
            ChatItem chatItem = gson.fromJson(json, ChatItem.class);
            abuserLiveData.setValue(chatItem.getAbuser());
            roomLiveData.setValue(Resource.Companion.success(chatItem));
        }
    }

    public final LiveData<Event<Boolean>> getMenuEvent() {
        return menuEvent;
    }

    public final LiveData<Event<Skin>> getSkinInfoEvent() {
        return skinInfoEvent;
    }

    public final LiveData<Event<String>> getOpenTradeEvent() {
        return openTradeEvent;
    }

    public final LiveData<Event<String>> getOpenProfileEvent() {
        return openProfileEvent;
    }

    public final LiveData<Resource<ChatItem>> getRoom() {
        return roomLiveData;
    }

    public final LiveData<Resource<Unit>> getSendMessageResult() {
        return sendMessageLiveData;
    }

    public final LiveData<Resource<Unit>> getLeaveRoomResult() {
        return leaveRoomLiveData;
    }

    public final LiveData<User> getUser() {
        return userLiveData;
    }

    /**
     * Back and menu clicks publish an Event created with no payload; observers react to the signal
     * alone.
     */
    public final void onBackClick() {
        backEvent.setValue(new Event<>());
    }

    /**
     * Emits a trade request only when the open room has both a non-empty name and a non-empty
     * partner steam id; otherwise nothing happens.
     */
    public final void createTrade() {
        Resource<ChatItem> resource = roomLiveData.getValue();
        String steamId = null;
        ChatItem item;
        String name;
        if (resource != null && (item = resource.getDataOrNull()) != null) {
            name = item.getName();
        } else {
            name = null;
        }
        Resource<ChatItem> resource1 = roomLiveData.getValue();
        if (resource1 != null) {
            ChatItem item1 = resource1.getDataOrNull();
            if (item1 != null) {
                steamId = item1.getSteamId();
            }
        }
        // Both checks mean non-empty even though they are written differently: the first ternary
        // gives 0 for a non-empty name, and the second gives 0 for a non-empty steam id.
        if ((name != null && name.length() != 0 ? 0 : 1) == 0
                && (steamId == null || steamId.length() == 0 ? 1 : 0) == 0) {
            createTradeEvent.setValue(new Event<>(new CreateTradeWrapper(steamId, name)));
        }
    }

    public final void onMenuClick() {
        menuEvent.setValue(new Event<>());
    }

    /**
     * Skips silently when there is no room resource, no data or no name; otherwise the outcome
     * goes to leaveRoomLiveData.
     */
    public final void leaveRoom() {
        Resource<ChatItem> resource = roomLiveData.getValue();
        if (resource != null) {
            ChatItem item = resource.getDataOrNull();
            if (item != null) {
                String name = item.getName();
                if (name != null) {
                    execute(chatInteractor.leaveRoom(name), unit -> {
                        leaveRoomLiveData.setValue(Resource.Companion.success(Unit.INSTANCE));
                        return Unit.INSTANCE;
                    }, error -> {
                        leaveRoomLiveData.setValue(Resource.Companion.error(error));
                        return Unit.INSTANCE;
                    });
                }
            }
        }
    }

    /**
     * saveUnreadCount runs before the count is delivered, so the stored value is set first.
     */
    public final void loadCounter() {
        Single<Integer> counter = chatInteractor.getUnreadCount().map(it -> {
            chatInteractor.saveUnreadCount(it.intValue());
            return it;
        });
        subscribe(counter, counterLiveData);
    }

    public static final class Companion {
        private Companion() {}
    }
}
