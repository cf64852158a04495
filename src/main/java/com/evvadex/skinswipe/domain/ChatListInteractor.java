package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.repository2.ChatRepository;

import java.util.List;

/**
 * List-level chat calls over the same repository type that ChatInteractor uses.
 */
public final class ChatListInteractor{
    private final ChatRepository chatsRepository;

    public ChatListInteractor(ChatRepository chatsRepository){
        n.z.d.i_2.b(chatsRepository, "chatsRepository");
        this.chatsRepository = chatsRepository;
    }



    /**
     * steamId is the only value forwarded, unchanged.
     */
    public final l.b.b blockChatUser(String steamId){
        n.z.d.i_2.b(steamId, "steamId");
        return  chatsRepository.deleteRoom(steamId);

    }

    public final l.b.u<List<ChatItem>> getChatList(){
        return chatsRepository.getChatItems();
    }

    public final l.b.u<List<ChatItem>> getArchivedChats(){
        return chatsRepository.getRecentChatItems();
    }


}
