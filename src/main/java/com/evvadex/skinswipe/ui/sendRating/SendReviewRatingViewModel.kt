package com.evvadex.skinswipe.ui.sendRating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.base.BaseViewModel
import com.evvadex.skinswipe.base.Event
import com.evvadex.skinswipe.base.Resource
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.data.model.Reviews
import com.evvadex.skinswipe.data.remote.requestparam.SendReviewRequest
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import com.evvadex.skinswipe.ui.profile.ProfileRepository
import javax.inject.Inject

/** A review (1 to 5 stars and a comment) left for a trade partner. */
class SendReviewRatingViewModel @Inject constructor(
    private val api: SkinSwipeApi,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val reviewResult = MutableLiveData<Resource<Unit>>()
    private val closed = MutableLiveData<Event<Boolean>>()

    val reviewResultLiveData: LiveData<Resource<Unit>> = reviewResult
    val isClosedObservable: LiveData<Event<Boolean>> = closed
    private val reviews = MutableLiveData<Reviews?>()
    /** The partner's reviews so far (average and count). */
    val reviewsLiveData: LiveData<Reviews?> = reviews

    fun loadReviews(steamId: String) {
        if (steamId.isEmpty()) return
        subscribe(profileRepository.getProfileInfo(steamId), { profile: ProfileInfo -> reviews.value = profile.reviews },
            { _: Throwable -> reviews.value = null })
    }

    /** Without stars the review is refused before any request; a blank comment is not sent. */
    fun sendReview(steamId: String, rating: Int, review: String) {
        if (rating < 1) {
            reviewResult.value = Resource.error(IllegalArgumentException("no stars given"))
            return
        }
        reviewResult.value = Resource.loading()
        subscribe(api.sendReview(steamId, SendReviewRequest(rating, review.takeIf { it.isNotBlank() })).map { response ->
            if (!response.isSuccess()) throw ErrorNetworkThrowable(response.code, response.message)
        }, reviewResult)
    }

    fun onBackClick() {
        closed.value = Event(true)
    }
}
