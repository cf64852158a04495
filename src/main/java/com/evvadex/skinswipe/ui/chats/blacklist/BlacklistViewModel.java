/*
 * Holds state for a screen that lists chats and blocks a chat's user, all as LiveData.
 * loadBlacklist feeds the chat list stream into chatsResult. blockUser moves blockResult through
 * loading, then success or error. notifyUnblocked and resetCleared push one-off Event values. Each
 * stream goes through the base class's subscribe, and each field is exposed only through a
 * read-only getter. Values are written with setValue, so the interactor streams have to deliver on
 * the main thread.
 */
package com.evvadex.skinswipe.ui.chats.blacklist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.domain.ChatListInteractor;
import com.evvadex.skinswipe.model.chat.ChatItem;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Event;
import com.evvadex.skinswipe.base.Resource;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlacklistViewModel extends BaseViewModel {

    private final ChatListInteractor chatsInteractor;
    private final MutableLiveData<Resource<List<ChatItem>>> chatsResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChatItem>> blockResult = new MutableLiveData<>();
    private final MutableLiveData<Event<Boolean>> clearedEvent = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> userRemovedEvent = new MutableLiveData<>();

    public BlacklistViewModel(ChatListInteractor chatsInteractor) {
        this.chatsInteractor = chatsInteractor;
    }

    /**
     * Blocks the user behind a chat by its steam id. A chat item with a null id is ignored and
     * publishes nothing. On success, blockResult carries the same ChatItem that was passed in, so
     * observers can tell which row was blocked.
     */
    public final void blockUser(ChatItem chatItem) {
        String steamId = chatItem.getSteamId();
        if (steamId != null) {
            // The success callback gets a Unit, which carries no data, so it publishes success
            // with the captured chatItem instead.
            final class BlockSuccessHandler extends Lambda implements Function1 {
                BlockSuccessHandler() {
                    super(1);
                }

                @Override
                public Object invoke(Object result) {
                    onBlocked((Unit) result);
                    return Unit.INSTANCE;
                }

                public final void onBlocked(Unit it) {
                    blockResult.setValue(Resource.Factory.success(chatItem));
                }
            }
            // The error callback wraps the Throwable from the stream in an error Resource.
            final class BlockErrorHandler extends Lambda implements Function1 {
                BlockErrorHandler(ChatItem item) {
                    super(1);
                }

                @Override
                public Object invoke(Object error) {
                    onError((Throwable) error);
                    return Unit.INSTANCE;
                }

                public final void onError(Throwable it) {
                    blockResult.setValue(Resource.Factory.error(it));
                }
            }
            // doOnSubscribe sets loading when the request is subscribed, so observers see loading
            // before the success or error of the same call.
            subscribe(chatsInteractor.blockUser(steamId).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable subscription) {
                    blockResult.setValue(Resource.Factory.loading());
                }
            }), new BlockSuccessHandler(), new BlockErrorHandler(chatItem));
        }
    }

    /**
     * Wraps the id in a new Event on each call. LiveData dispatches every setValue, so repeating
     * the same id still reaches active observers.
     */
    public final void notifyUnblocked(String steamId) {
        userRemovedEvent.setValue(new Event<>(steamId));
    }

    /**
     * The base class's subscribe overload that takes a MutableLiveData is what fills chatsResult.
     * Nothing else in this class writes to it.
     */
    public final void loadBlacklist() {
        subscribe(chatsInteractor.getChatList(), chatsResult);
    }

    /**
     * Each getter returns its MutableLiveData typed as LiveData, so views can observe values but
     * not set them.
     */
    public final LiveData<Resource<List<ChatItem>>> getChats() {
        return chatsResult;
    }

    public final LiveData<Event<Boolean>> getClearedEvent() {
        return clearedEvent;
    }

    public final LiveData<Event<String>> getUserRemovedEvent() {
        return userRemovedEvent;
    }

    public final LiveData<Resource<ChatItem>> getBlockedUser() {
        return blockResult;
    }

    /**
     * Publishes a new Event built through Event's defaults constructor, replacing the cleared
     * event observers saw last.
     */
    public final void resetCleared() {
        clearedEvent.setValue(new Event<Boolean>(null, 1, null));
    }
}
