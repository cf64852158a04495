package com.evvadex.skinswipe.ui.profile.friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.Intersection
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.domain.ChatInteractor
import com.evvadex.skinswipe.ui.profile.ProfileRepository
import javax.inject.Inject

/**
 * A user's friends, paged and searchable by name; a friend row opens the chat with that friend,
 * their profile, one of their skins or a trade with them.
 */
class FriendsViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val chatInteractor: ChatInteractor
) : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 20
    }

    private val friendsData = MutableLiveData<Resource<List<Intersection>>>()
    private val chatRoomData = MutableLiveData<Resource<String>>()
    private val closeData = MutableLiveData<Event<Boolean>>()
    private val openSkinData = MutableLiveData<Event<Skin>>()
    private val openProfileData = MutableLiveData<Event<String>>()
    private val openTradeData = MutableLiveData<Event<String>>()
    private val showSearchData = MutableLiveData<Event<Boolean>>()
    private val hideSearchData = MutableLiveData<Event<Boolean>>()
    private val refreshData = MutableLiveData<Unit>()

    private var searchQuery: String? = null
    private var searchShown = false

    val friends: LiveData<Resource<List<Intersection>>> = friendsData
    /** The name of the room of a chat opened with a friend. */
    val chatRoom: LiveData<Resource<String>> = chatRoomData
    val closeEvent: LiveData<Event<Boolean>> = closeData
    val openSkinEvent: LiveData<Event<Skin>> = openSkinData
    val openProfileEvent: LiveData<Event<String>> = openProfileData
    val openTradeEvent: LiveData<Event<String>> = openTradeData
    val showSearchEvent: LiveData<Event<Boolean>> = showSearchData
    val hideSearchEvent: LiveData<Event<Boolean>> = hideSearchData
    /** Asks the screen to load the list again from the first page: at start and for a new query. */
    val refreshEvent: LiveData<Unit> = refreshData

    init {
        refreshData.value = Unit
    }

    /** Page [page] (0 = first) of the friends of [steamId] that match the current query. */
    fun loadFriends(steamId: String, page: Int = 0) {
        subscribe(profileRepository.getFriends(steamId, page * PAGE_SIZE, PAGE_SIZE, searchQuery), friendsData)
    }

    fun onSearchOpenClick() {
        searchShown = true
        showSearchData.value = Event(true)
    }

    /** Hides an open search; without one it closes the screen. */
    fun onSearchCloseClick() {
        if (searchShown) {
            searchShown = false
            hideSearchData.value = Event(true)
        } else {
            closeData.value = Event(true)
        }
    }

    /** Empties the query, which also hides the search field. */
    fun onSearchClearClick() {
        searchShown = false
        hideSearchData.value = Event(true)
    }

    /** A blank query lists all friends again. Only a changed query reloads the list. */
    fun onSearchQueryChanged(query: String?) {
        val newQuery = query?.takeIf { it.isNotBlank() }
        if (newQuery != searchQuery) {
            searchQuery = newQuery
            refreshData.value = Unit
        }
    }

    /** Creates (or finds) the chat room with the friend. */
    fun onChatClick(friend: Intersection) {
        val steamId = friend.steamId ?: return
        subscribe(chatInteractor.getPartnerName(steamId), chatRoomData)
    }

    fun onProfileClick(friend: Intersection) {
        friend.steamId?.let { openProfileData.value = Event(it) }
    }

    fun onSkinClick(skin: Skin) {
        openSkinData.value = Event(skin)
    }

    fun onTradeClick(friend: Intersection) {
        friend.steamId?.let { openTradeData.value = Event(it) }
    }
}
