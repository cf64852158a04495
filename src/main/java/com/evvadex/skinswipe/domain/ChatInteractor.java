package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.model.RoomMessagesResult;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.repository2.ChatRepository;

/**
 * Per-room chat calls over ChatRepository. Rooms are addressed by roomName, except getPartnerName,
 * which turns a steamId into a string.
 */
public final class ChatInteractor{
    private final ChatRepository chatsRepository;

    public ChatInteractor(ChatRepository chatsRepository){
        n.z.d.i_2.b(chatsRepository, "chatsRepository");
        this.chatsRepository = chatsRepository;
    }



    public final l.b.b sendMessage(String roomName, String message){
        n.z.d.i_2.b(roomName, "roomName");
        n.z.d.i_2.b(message, "message");
        return chatsRepository.sendPrivateMessage(roomName, message);

    }

    public final l.b.u<Integer> getUnreadCount(){
        return chatsRepository.getUnreadCount();
    }

    public final l.b.u<String> getPartnerName(String steamId){
        n.z.d.i_2.b(steamId, "steamId");
        return chatsRepository.getRoomName(steamId);
    }

    /**
     * page and perPage go to the repository without any range check here.
     */
    public final l.b.u<RoomMessagesResult> getRoomMessages(String roomName, int page, int perPage){
        n.z.d.i_2.b(roomName, "roomName");
        return chatsRepository.getRoomMessages(roomName, page, perPage);
    }

    /**
     * Unlike the other methods, this calls setRoom directly and returns nothing.
     */
    public final void acknowledgeChat(int messageId) {
        chatsRepository.setRoom(messageId);
    }


    public final l.b.u<ChatItem> getChat(String roomName){
        n.z.d.i_2.b(roomName, "roomName");
        return chatsRepository.getChatItem(roomName);
    }


    public final l.b.b leaveRoom(String roomName){
        n.z.d.i_2.b(roomName, "roomName");
        return chatsRepository.deleteMessage(roomName);
    }

    public final l.b.b closeRoom(String roomName){
        n.z.d.i_2.b(roomName, "roomName");
        return chatsRepository.sendChatMessage(roomName);
    }



}
