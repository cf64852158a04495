package com.evvadex.skinswipe.chat.list;

import com.evvadex.skinswipe.viewmodel2.MapViewModelFactory;

/**
 * Field injection for ChatsFragment. Both fields must be set before the fragment's view is set up.
 */
public final class ChatsFragmentMembersInjector implements j.b<ChatsFragment> {

    public static void injectViewModelFactory(ChatsFragment chatsFragment, MapViewModelFactory viewModelFactory) {
        chatsFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectChatsAdapter(ChatsFragment chatsFragment, ChatListAdapter chatsAdapter) {
        chatsFragment.chatsAdapter = chatsAdapter;
    }
}
