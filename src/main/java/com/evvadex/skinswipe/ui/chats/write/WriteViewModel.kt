package com.evvadex.skinswipe.ui.chats.write

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Intersection
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.domain.ChatInteractor
import com.evvadex.skinswipe.domain.UserService
import com.evvadex.skinswipe.ui.profile.ProfileRepository
import javax.inject.Inject

/**
 * "Write to...": the user's friends, paged and searchable by name; a friend opens (or creates)
 * the chat with them.
 */
class WriteViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val chatInteractor: ChatInteractor,
    private val userService: UserService
) : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private var query: String? = null

    private val itemsData = MutableLiveData<Resource<List<Intersection>>>()
    private val roomData = MutableLiveData<Resource<String>>()
    private val queryChanged = MutableLiveData<Unit>()
    private val openSkinData = MutableLiveData<Event<Skin>>()
    private val openProfileData = MutableLiveData<Event<String>>()
    private val showSearchData = MutableLiveData<Event<Boolean>>()
    private val hideSearchData = MutableLiveData<Event<Boolean>>()
    private val closeData = MutableLiveData<Event<Boolean>>()

    val itemsResult: LiveData<Resource<List<Intersection>>> = itemsData
    /** The name of the chat room with the picked user, which the server creates or finds. */
    val roomResult: LiveData<Resource<String>> = roomData
    /** A new search query: the list starts again from the first page. */
    val messageSent: LiveData<Unit> = queryChanged
    val openSkinEvent: LiveData<Event<Skin>> = openSkinData
    val openProfileEvent: LiveData<Event<String>> = openProfileData
    val showSearchEvent: LiveData<Event<Boolean>> = showSearchData
    val hideSearchEvent: LiveData<Event<Boolean>> = hideSearchData
    val closeEvent: LiveData<Event<Boolean>> = closeData

    fun loadItems() {
        loadPage(0)
    }

    fun loadPage(page: Int) {
        val steamId = userService.steamId ?: return
        subscribe(profileRepository.getFriends(steamId, page * PAGE_SIZE, PAGE_SIZE, query), itemsData)
    }

    fun onSkinClick(skin: Skin) {
        openSkinData.value = Event(skin)
    }

    fun onAvatarClick(user: Intersection) {
        user.steamId?.let { openProfileData.value = Event(it) }
    }

    fun onUserClick(user: Intersection) {
        val steamId = user.steamId ?: return
        roomData.value = Resource.loading()
        subscribe(chatInteractor.getPartnerName(steamId), roomData)
    }

    fun onNavigationClick() {
        closeData.value = Event(true)
    }

    fun onSearchMenuClick() {
        showSearchData.value = Event(true)
    }

    fun onSearchBackClick() {
        hideSearchData.value = Event(true)
    }

    /** A blank query lists everyone again; only a changed query reloads. */
    fun onSearchQuery(text: String) {
        val newQuery = text.takeIf { it.isNotBlank() }
        if (newQuery != query) {
            query = newQuery
            queryChanged.value = Unit
        }
    }
}
