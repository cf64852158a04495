package com.evvadex.skinswipe.ui.blacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.domain.ChatListInteractor
import com.evvadex.skinswipe.model.chat.ChatItem
import javax.inject.Inject

/**
 * The users the signed-in user blocked (as their chat rooms); each can be unblocked or opened.
 */
class BlacklistViewModel @Inject constructor(
    private val chatListInteractor: ChatListInteractor,
    private val api: SkinSwipeApi
) : BaseViewModel() {

    private val blacklistData = MutableLiveData<Resource<List<ChatItem>>>()
    private val unblockData = MutableLiveData<Resource<ChatItem>>()
    private val closeData = MutableLiveData<Event<Boolean>>()
    private val openProfileData = MutableLiveData<Event<String>>()

    val blacklist: LiveData<Resource<List<ChatItem>>> = blacklistData
    /** The room of the user taken off the blacklist. */
    val unblockResult: LiveData<Resource<ChatItem>> = unblockData
    val closeEvent: LiveData<Event<Boolean>> = closeData
    val openProfileEvent: LiveData<Event<String>> = openProfileData

    fun loadBlacklist() {
        subscribe(chatListInteractor.archivedChats, blacklistData)
    }

    fun unblock(room: ChatItem) {
        val steamId = room.steamId ?: return
        unblockData.value = Resource.loading()
        subscribe(api.removeFromBlackList(steamId).map { result ->
            if (result.status != "success") throw ErrorNetworkThrowable(null, result.message)
            room
        }, unblockData)
    }

    fun openProfile(room: ChatItem) {
        room.steamId?.let { openProfileData.value = Event(it) }
    }

    fun close() {
        closeData.value = Event(true)
    }
}
