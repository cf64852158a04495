/*
 * Builds ChatRoomViewModel instances for dependency injection. get pulls a UserService from the
 * provider and passes it to newInstance, so each get call yields a new view model; newInstance
 * also lets code build one from an existing service without a provider.
 */
package com.evvadex.skinswipe.ui.chat.chatroom;

import com.evvadex.skinswipe.domain.UserService;

public final class ChatRoomViewModelFactory implements dagger.internal.Factory<ChatRoomViewModel> {
    private final javax.inject.Provider<UserService> userInteractorProvider;

    public ChatRoomViewModelFactory(javax.inject.Provider<UserService> userInteractorProvider) {
        this.userInteractorProvider = userInteractorProvider;
    }

    public static ChatRoomViewModel newInstance(UserService userService) {
        return new ChatRoomViewModel(userService);
    }

    public static ChatRoomViewModelFactory create(javax.inject.Provider<UserService> userInteractorProvider) {
        return new ChatRoomViewModelFactory(userInteractorProvider);
    }

    @Override
    public ChatRoomViewModel get() {
        return newInstance((UserService) this.userInteractorProvider.get());
    }
}
