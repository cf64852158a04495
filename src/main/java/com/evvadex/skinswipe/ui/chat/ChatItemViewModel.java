package com.evvadex.skinswipe.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p_2;

import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

public final class ChatItemViewModel extends BaseViewModel {
    private final p_2<Event<ChatItem>> chatItemState = new p_2<>();
    private final p_2<Event<Boolean>> errorState = new p_2<>();
    private final p_2<Event<Boolean>> successState = new p_2<>();

    /**
     * Each call wraps the item in a new Event, even when the same item is posted again.
     */
    public final void postChatItem(ChatItem chatItem) {
        this.chatItemState.a(new Event<>(chatItem));
    }

    public final LiveData<Event<ChatItem>> getChatItemState() {
        return this.chatItemState;
    }

    public final LiveData<Event<Boolean>> getSuccessState() {
        return this.successState;
    }

    public final LiveData<Event<Boolean>> getErrorState() {
        return this.errorState;
    }

    /**
     * In this class, successState and errorState are written only by these clear methods, each
     * with an Event built without a value.
     */
    public final void clearSuccess() {
        this.successState.a(new Event<>());
    }

    public final void clearFailure() {
        this.errorState.a(new Event<>());
    }
}
