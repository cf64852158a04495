package com.evvadex.skinswipe.ui.chat;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * Assigns dependencies straight into ChatActivity fields, so those fields must stay visible to
 * this class.
 */
public final class ChatActivityMembersInjector implements dagger.MembersInjector<ChatActivity> {

    public static void injectViewModelFactory(ChatActivity instance, MapViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMessageAdapter(ChatActivity instance, ChatAdapter messageAdapter) {
        instance.messageAdapter = messageAdapter;
    }
}
