package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.model.RoomMessagesResult;
import com.evvadex.skinswipe.model.chat.ChatItem;

import java.util.List;

public interface ChatRepository {

    /**
     * setRoom takes an int room id, while the other room methods take a String id.
     */
    void setRoom(int roomId);

    l.b.u<RoomMessagesResult> getRoomMessages(String chatRoomId,
                                          int page,
                                          int range);

    l.b.b sendPrivateMessage(String receiverId, String message);

    /**
     * Takes no room or receiver id, unlike getRoomMessages and sendPrivateMessage.
     */
    l.b.b sendChatMessage(String message);

    l.b.u<List<ChatItem>> getChatItems();

    l.b.u<List<ChatItem>> getRecentChatItems();

    l.b.u<ChatItem> getChatItem(String chatRoomId);

    l.b.u<String> getRoomName(String chatRoomId);

    l.b.u<Integer> getUnreadCount();

    l.b.b deleteMessage(String messageId);

    l.b.b deleteRoom(String roomId);
}
