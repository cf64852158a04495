/*
 * Hands out ChatItemViewModel instances through one shared factory held in a lazily loaded holder
 * class, while each get call still builds a new view model.
 */
package com.evvadex.skinswipe.ui.chat;

import dagger.internal.Factory;

public final class ChatItemViewModel_Factory implements Factory<ChatItemViewModel> {
    public static ChatItemViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChatItemViewModel newInstance() {
        return new ChatItemViewModel();
    }

    @Override
    public ChatItemViewModel get() {
        return ChatItemViewModel_Factory.newInstance();
    }

    private static final class InstanceHolder {
        private static final ChatItemViewModel_Factory INSTANCE = new ChatItemViewModel_Factory();
    }
}
