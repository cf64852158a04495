/*
 * Works on the chat list through the same ChatRepository type that ChatInteractor uses. It returns
 * the ChatItem list from getChatItems and the list from getRecentChatItems, and blocking a user
 * sends only the Steam id, to deleteRoom.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.repository2.ChatRepository;

import java.util.List;

public final class ChatListInteractor{
    private final ChatRepository chatsRepository;

    public ChatListInteractor(ChatRepository chatsRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(chatsRepository, "chatsRepository");
        this.chatsRepository = chatsRepository;
    }



    public final io.reactivex.Completable blockChatUser(String steamId){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(steamId, "steamId");
        // Only the Steam id is sent; no room name is needed on this path.
        return  chatsRepository.deleteRoom(steamId);

    }

    public final io.reactivex.Single<List<ChatItem>> getChatList(){
        return chatsRepository.getChatItems();
    }

    public final io.reactivex.Single<List<ChatItem>> getArchivedChats(){
        return chatsRepository.getRecentChatItems();
    }


}
