/*
 * Carries a chat item selection and success or failure flags as LiveData of one-shot Event values.
 * postChatItem wraps the item in a new Event and sets it with setValue, so it must be called on
 * the main thread. The clear methods reset a flag by setting an Event built with no payload.
 */
package com.evvadex.skinswipe.ui.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;

public final class ChatItemViewModel extends BaseViewModel {
    private final MutableLiveData<Event<ChatItem>> chatItemState = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> errorState = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> successState = new MutableLiveData<>();

    public final void postChatItem(ChatItem chatItem) {
        this.chatItemState.setValue(new Event<>(chatItem));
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

    public final void clearSuccess() {
        this.successState.setValue(new Event<>());
    }

    public final void clearFailure() {
        this.errorState.setValue(new Event<>());
    }
}
