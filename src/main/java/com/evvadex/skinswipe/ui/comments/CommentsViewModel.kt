package com.evvadex.skinswipe.ui.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.EType
import com.evvadex.skinswipe.data.model.Profile
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.repository3.FriendsApi
import com.evvadex.skinswipe.ui.auction.AuctionException
import javax.inject.Inject

/**
 * Comments of one entity (skin, trade, auction): new ones are posted, own ones (or all of them for
 * the entity's author) removed, a commenter's avatar opens their profile.
 */
class CommentsViewModel @Inject constructor(private val api: SkinSwipeApi) : BaseViewModel() {

    private val friendsApi = FriendsApi()

    private val sendCommentData = MutableLiveData<Resource<Comment>>()
    private val removeCommentData = MutableLiveData<Resource<String>>()
    private val closeData = MutableLiveData<Event<Boolean>>()
    private val hideKeyboardData = MutableLiveData<Event<Boolean>>()
    private val profileData = MutableLiveData<Profile?>()
    private val openProfileData = MutableLiveData<Event<String>>()
    private val openTradeData = MutableLiveData<Event<String>>()

    /** The comment just posted. */
    val sendCommentResult: LiveData<Resource<Comment>> = sendCommentData
    /** The id of the comment just removed. */
    val removeCommentResult: LiveData<Resource<String>> = removeCommentData
    val closeEvent: LiveData<Event<Boolean>> = closeData
    val hideKeyboardEvent: LiveData<Event<Boolean>> = hideKeyboardData
    /** The signed-in account; its steamId marks the own comments. */
    val profile: LiveData<Profile?> = profileData
    val openProfileEvent: LiveData<Event<String>> = openProfileData
    val openTradeEvent: LiveData<Event<String>> = openTradeData

    init {
        reload()
    }

    /** Loads the signed-in account again. */
    fun reload() {
        subscribe(api.getProfile(true), { loaded: Profile -> profileData.value = loaded },
            { _: Throwable -> profileData.value = null })
    }

    /** An empty text is refused without a request (AuctionException is the "empty comment" error). */
    fun sendComment(type: EType, entityId: String, text: String) {
        hideKeyboardData.value = Event(true)
        if (text.isBlank()) {
            sendCommentData.value = Resource.error(AuctionException())
            return
        }
        sendCommentData.value = Resource.loading()
        subscribe(friendsApi.addComment(com.evvadex.skinswipe.model.EType.valueOf(type.name), entityId, text), sendCommentData)
    }

    /** A commenter's avatar: their profile. */
    fun onItemClick(steamId: String) {
        openProfileData.value = Event(steamId)
    }

    /** Removes the comment with this id. */
    fun onRejectClick(commentId: String) {
        removeCommentData.value = Resource.loading()
        subscribe(api.removeComment(commentId).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
            commentId
        }, removeCommentData)
    }
}
