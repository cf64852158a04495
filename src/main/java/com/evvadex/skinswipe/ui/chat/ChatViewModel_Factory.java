/*
 * Builds ChatViewModel objects from four providers: the chat list interactor, the chat interactor,
 * the user service and Gson. get pulls one value from each provider in that order and passes them
 * to newInstance. newInstance can also be called directly when those dependencies are already at
 * hand.
 */
package com.evvadex.skinswipe.ui.chat;

import com.google.gson.Gson;
import com.evvadex.skinswipe.domain.ChatInteractor;
import com.evvadex.skinswipe.domain.ChatListInteractor;
import com.evvadex.skinswipe.domain.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
    private final Provider<ChatListInteractor> chatsInteractorProvider;
    private final Provider<ChatInteractor> chatInteractorProvider;
    private final Provider<UserService> userInteractorProvider;
    private final Provider<Gson> gsonProvider;

    public ChatViewModel_Factory(Provider<ChatListInteractor> chatsInteractorProvider, Provider<ChatInteractor> chatInteractorProvider, Provider<UserService> userInteractorProvider, Provider<Gson> gsonProvider) {
            super();
            this.chatsInteractorProvider = chatsInteractorProvider;
            this.chatInteractorProvider = chatInteractorProvider;
            this.userInteractorProvider = userInteractorProvider;
            this.gsonProvider = gsonProvider;
        }

    public static ChatViewModel newInstance(ChatListInteractor chatsInteractor, ChatInteractor chatInteractor, UserService userInteractor, Gson gson) {
        return new ChatViewModel(chatsInteractor, chatInteractor, userInteractor, gson);
    }

    public static ChatViewModel_Factory create(Provider<ChatListInteractor> chatsInteractorProvider, Provider<ChatInteractor> chatInteractorProvider, Provider<UserService> userInteractorProvider, Provider<Gson> gsonProvider) {
        return new ChatViewModel_Factory(chatsInteractorProvider, chatInteractorProvider, userInteractorProvider, gsonProvider);
    }

    @Override
    public ChatViewModel get() {
        // Builds a new view model on every call. Because its constructor reads the current user,
        // each instance starts with the user as stored at that moment.
        return ChatViewModel_Factory.newInstance(chatsInteractorProvider.get(), chatInteractorProvider.get(), userInteractorProvider.get(), gsonProvider.get());
    }
}
