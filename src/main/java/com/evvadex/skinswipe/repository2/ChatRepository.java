/*
 * Contract for chat: paged room messages, private and general messages, the chat list and recent
 * items, room names, an unread counter, and deletion of messages and rooms.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.RoomMessagesResult;
import com.evvadex.skinswipe.model.chat.ChatItem;

import java.util.List;

public interface ChatRepository {

    /**
     * saveUnreadCount takes the unread message count, while the other room methods take a String room id.
     */
    void saveUnreadCount(int count);

    /**
     * page and range select which slice of the room's messages comes back as one
     * RoomMessagesResult.
     */
    io.reactivex.Single<RoomMessagesResult> getRoomMessages(String chatRoomId,
                                          int page,
                                          int range);

    /**
     * sendPrivateMessage needs a receiver id, whereas sendChatMessage takes only the text.
     */
    io.reactivex.Completable sendPrivateMessage(String receiverId, String message);

    io.reactivex.Completable sendChatMessage(String message);

    io.reactivex.Single<List<ChatItem>> getChatItems();

    io.reactivex.Single<List<ChatItem>> getRecentChatItems();

    io.reactivex.Single<ChatItem> getChatItem(String chatRoomId);

    io.reactivex.Single<String> getRoomName(String chatRoomId);

    /**
     * Reads the unread count asynchronously. saveUnreadCount, by contrast, is synchronous and
     * returns void.
     */
    io.reactivex.Single<Integer> getUnreadCount();

    io.reactivex.Completable deleteMessage(String messageId);

    io.reactivex.Completable deleteRoom(String roomId);
}
