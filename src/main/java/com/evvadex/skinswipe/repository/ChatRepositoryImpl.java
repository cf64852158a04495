/*
 * Implements the chat repository over two transports. Reads and server-side changes go through
 * SkinSwipeApi, each response passed through a stateless mapper that turns a non-success status
 * into an ErrorNetworkThrowable. Sending a message, sending a trade offer and opening a room go
 * through the app-wide socket.io socket instead: each builds a Completable or Single that emits on
 * subscription and completes or fails from the server's acknowledgement callback. Gson serializes
 * outgoing items into JSONObject payloads and parses acknowledgements back into Result or
 * RoomResult.
 */
package com.evvadex.skinswipe.repository;

import com.google.gson.Gson;
import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.SocketEventType;
import com.evvadex.skinswipe.api.SkinSwipeApi;
import com.evvadex.skinswipe.data.database.SkinRepository;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.repository2.ChatRepository;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.RoomMessagesResult;
import com.evvadex.skinswipe.model.RoomResult;
import com.evvadex.skinswipe.model.chat.ChatInfoItem;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.model.chat.TradeItem;
import com.evvadex.skinswipe.model.common.NewMessages;
import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.ui.chat.MessageType;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class ChatRepositoryImpl implements ChatRepository {

    private final SkinSwipeApi apiService;
    /**
     * Used both to serialize outgoing socket payloads and to parse acknowledgement replies.
     */
    private final Gson gson;
    /**
     * Source of the skins in a trade offer; only sendChatMessage reads it.
     */
    private final SkinRepository databaseStorage;

    public ChatRepositoryImpl(SkinSwipeApi apiService, Gson gson, SkinRepository databaseStorage) {
        this.apiService = apiService;
        this.gson = gson;
        this.databaseStorage = databaseStorage;
    }

    @Override
    public Single<Integer> getUnreadCount() {
        // Emits the unread-message count; CountersMapper fails the Single if the status isn't
        // success or the count is missing.
        return apiService.getCounters()
                .map(CountersMapper.INSTANCE);
    }
    @Override
    public void saveUnreadCount(int count) {
        // Only sets the value on NewMessages' companion; no request is sent.
        NewMessages.Companion.set(count);
    }
    @Override
    public Single<RoomMessagesResult> getRoomMessages(String roomName, int page, int pageSize) {
        // MessagesMapper hands back the whole result, checked only for a success status and a
        // non-null message list.
        return apiService.getRoomMessages(roomName, page, pageSize)
                .map(MessagesMapper.INSTANCE);
    }
    @Override
    public Completable sendPrivateMessage(final String roomName, final String message) {
        // The payload is built once when the method is called, so every subscription to the
        // returned Completable resends the same message.
        final ChatInfoItem chatInfoItem = new ChatInfoItem();
        chatInfoItem.setType(MessageType.MESSAGE.getValue());
        chatInfoItem.setMessage(message);
        chatInfoItem.setRoom(roomName);
        final Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(final CompletableEmitter it) throws Exception {
                // The socket is looked up on each subscription, not when the method is called; a
                // null socket fails at once rather than waiting for a connection.
                com.github.nkzawa.socketio.client.Socket socket = App.Companion.getSocket();
                if (socket != null) {
                    // The item goes through Gson and then JSONObject so the event carries a JSON
                    // object rather than a string.
                    socket.emit(SocketEventType.MESSAGE.getValue(), new JSONObject(gson.toJson(chatInfoItem)), new com.github.nkzawa.socketio.client.Ack() {
                        // Server acknowledgement: completes only on a "success" status
                        @Override
                        public final void call(Object... args) {
                            // A null or empty acknowledgement counts as failure; otherwise only
                            // the first argument is read.
                            if (args == null ? true : args.length == 0) {
                                it.onError(new ErrorNetworkThrowable(null, null, 3, null));
                            } else {
                                // args[0] is parsed through its toString(), and only a status of
                                // exactly "success" completes the Completable.
                                Result roomResult = gson.fromJson(args[0].toString(), Result.class);
                                if (Objects.equals(roomResult.getStatus(), "success"))
                                    it.onComplete();
                                else
                                    it.onError(new ErrorNetworkThrowable(null, null, 3, null));
                            }
                        }
                    });
                } else {
                    it.onError(new ErrorNetworkThrowable(null, null, 3, null));
                }
            }
        });
        return completable;
    }
    @Override
    public Completable sendChatMessage(final String roomName) {
        // The offer lists asset ids: give from the stored given skins and take from the stored
        // taken skins, both read once when the method is called, not at subscription.
        final TradeItem tradeItem = new TradeItem();
        tradeItem.setRoom(roomName);
        tradeItem.setType(MessageType.TRADE.getValue());
        // Both lists start empty, so an offer with no stored skins still carries two empty arrays.
        tradeItem.setTake(new ArrayList<String>());
        tradeItem.setGive(new ArrayList<String>());
        for (Skin skin : databaseStorage.getTradeGivenSkins()) {
            List<String> give = tradeItem.getGive();
            if (give != null) {
                String assetId = skin.getAssetid();
                // A skin with no asset id is added as an empty string rather than skipped, so each
                // list keeps one entry per stored skin.
                if (assetId == null) {
                    assetId = "";
                }
                give.add(assetId);
            }
        }
        for (Skin skin : databaseStorage.getTradeTakenSkins()) {
            List<String> take = tradeItem.getTake();
            if (take != null) {
                String assetId = skin.getAssetid();
                if (assetId == null) {
                    assetId = "";
                }
                take.add(assetId);
            }
        }

        final Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(final CompletableEmitter emmiter) throws Exception {
                com.github.nkzawa.socketio.client.Socket socket = App.Companion.getSocket();
                if (socket != null) {
                    // Sent on the same MESSAGE event as a plain message; the payload's type is set
                    // to TRADE instead of MESSAGE.
                    socket.emit(SocketEventType.MESSAGE.getValue(), new JSONObject(gson.toJson(tradeItem)), new com.github.nkzawa.socketio.client.Ack() {
                        // Server acknowledgement: completes only on a JSON reply with a "success" status
                        @Override
                        public final void call(Object... args) {
                            if (args == null ? true : args.length == 0) {
                                emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                            } else {
                                // Unlike sendPrivateMessage, the acknowledgement must be a
                                // JSONObject; any other type fails the Completable.
                                if (args[0] instanceof JSONObject) {
                                    Result roomResult = gson.fromJson(args[0].toString(), Result.class);
                                    if (Objects.equals(roomResult.getStatus(), "success"))
                                        emmiter.onComplete();
                                    else
                                        emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                                } else {
                                    emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                                }
                            }
                        }
                    });
                } else {
                    emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                }
            }
        });
        return completable;
    }
    @Override
    public Single<ChatItem> getChatItem(String roomName) {
        // RoomMapper fails the Single when the status isn't success or the room is missing.
        return apiService.getRoom(roomName)
                .map(RoomMapper.INSTANCE);
    }
    @Override
    public Single<List<ChatItem>> getRecentChatItems() {
        // Reads the blacklist endpoint; BlacklistMapper unwraps its room list or fails on a bad
        // status or null list.
        return apiService.getBlackList()
                .map(BlacklistMapper.INSTANCE);
    }
    /**
     * Emits the name of the room with this user (the server creates it or finds the existing one).
     */
    @Override
    public Single<String> getRoomName(final String steamId) {
        final Single<String> single = Single.create(new SingleOnSubscribe<String>() {
            @Override
            public final void subscribe(final SingleEmitter<String> emmiter) throws Exception {
                com.github.nkzawa.socketio.client.Socket socket = App.Companion.getSocket();
                if (socket != null) {
                    // The payload is the raw steamId string, not a JSON object.
                    socket.emit(SocketEventType.CREATE_ROOM.getValue(), steamId, new com.github.nkzawa.socketio.client.Ack() {
                        // Server acknowledgement: emits the created room serialized back to JSON
                        @Override
                        public final void call(Object... args) {
                            if (args == null ? true : args.length == 0 ? true : false) {
                                emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                            } else if (args[0] instanceof JSONObject) {
                                // Only a JSONObject acknowledgement is parsed; it becomes a
                                // RoomResult whose room supplies the emitted name.
                                RoomResult roomResult = gson.fromJson(args[0].toString(), RoomResult.class);
                                if (Objects.equals(roomResult.getStatus(), "success")) {
                                    ChatItem room = roomResult.getRoom();
                                    // A success status with no room is still an error, so the
                                    // Single never succeeds without a room.
                                    if (room != null)
                                        emmiter.onSuccess(room.getName());
                                    else
                                        emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                                }
                                else
                                    emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                            } else {
                                emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                            }
                        }
                    });
                } else {
                    emmiter.onError(new ErrorNetworkThrowable(null, null, 3, null));
                }
            }
        });
        return single;
    }
    @Override
    public Single<List<ChatItem>> getChatItems() {
        // Same unwrapping as getRecentChatItems, but from the rooms endpoint through
        // ChatRoomsMapper.
        return apiService.getRooms()
                .map(ChatRoomsMapper.INSTANCE);
    }
    @Override
    public Completable deleteMessage(String roomName) {
        // Resets the room's counters on the server; flatMapCompletable completes on a success
        // Result and otherwise fails with the server's message.
        return apiService.resetRoomCounters(roomName)
                .flatMapCompletable(ResetCounterMapper.INSTANCE);
    }
    @Override
    public Completable deleteRoom(String steamId) {
        // Adds the user to the blacklist; on a non-success status the Completable fails carrying
        // the server's message.
        return apiService.addToBlackList(steamId)
                .flatMapCompletable(BlockUserMapper.INSTANCE);
    }
}
