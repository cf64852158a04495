/*
 * Serves one chat room at a time through a ChatRepository, keyed by room name: sending a message,
 * paging its messages, reading its ChatItem, leaving or closing it, and tracking the unread count.
 * getPartnerName maps a Steam id to a String through getRoomName. Every method except
 * saveUnreadCount hands back the repository's Single or Completable, and each string argument is
 * null-checked before the call.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.RoomMessagesResult;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.repository2.ChatRepository;

public final class ChatInteractor{
    private final ChatRepository chatsRepository;

    public ChatInteractor(ChatRepository chatsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(chatsRepository, "chatsRepository");
        this.chatsRepository = chatsRepository;
    }



    public final io.reactivex.Completable sendMessage(String roomName, String message){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomName, "roomName");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(message, "message");
        // Both strings must be non-null, but an empty message is not rejected here;
        // sendPrivateMessage receives it as given.
        return chatsRepository.sendPrivateMessage(roomName, message);

    }

    public final io.reactivex.Single<Integer> getUnreadCount(){
        return chatsRepository.getUnreadCount();
    }

    public final io.reactivex.Single<String> getPartnerName(String steamId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        return chatsRepository.getRoomName(steamId);
    }

    public final io.reactivex.Single<RoomMessagesResult> getRoomMessages(String roomName, int page, int perPage){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomName, "roomName");
        // page and perPage are not range-checked; only roomName is null-tested.
        return chatsRepository.getRoomMessages(roomName, page, perPage);
    }

    /**
     * Unlike the other methods, this calls saveUnreadCount directly and returns nothing.
     */
    public final void saveUnreadCount(int count) {
        chatsRepository.saveUnreadCount(count);
    }


    public final io.reactivex.Single<ChatItem> getChat(String roomName){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomName, "roomName");
        return chatsRepository.getChatItem(roomName);
    }


    public final io.reactivex.Completable leaveRoom(String roomName){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomName, "roomName");
        // leaveRoom forwards to deleteMessage and closeRoom to sendChatMessage, each with the room
        // name only.
        return chatsRepository.deleteMessage(roomName);
    }

    public final io.reactivex.Completable closeRoom(String roomName){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(roomName, "roomName");
        return chatsRepository.sendChatMessage(roomName);
    }



}
