package com.evvadex.skinswipe.ui.profile

import com.evvadex.skinswipe.api.SkinSwipeApi
import com.evvadex.skinswipe.data.model.Intersection
import com.evvadex.skinswipe.data.model.ProfileInfo
import com.evvadex.skinswipe.data.model.Review
import com.evvadex.skinswipe.data.model.SortReview
import com.evvadex.skinswipe.data.remote.requestparam.ReviewsRequest
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable
import io.reactivex.Single
import javax.inject.Inject

/**
 * A user's public profile (name, status, counters, statistic, reviews) for the profile screens.
 */
class ProfileRepository @Inject constructor(private val api: SkinSwipeApi) {

    /** Fails with the server's code and message when the answer is no success or has no profile. */
    fun getProfileInfo(steamId: String): Single<ProfileInfo> =
        api.getUserProfileInfo(steamId).map { response ->
            val profile = response.profile
            if (!response.isSuccess() || profile == null) {
                throw ErrorNetworkThrowable(response.code, response.message)
            }
            profile
        }

    /** A page of the user's friends, by name when [name] is given; a failed answer fails. */
    fun getFriends(steamId: String, offset: Int, limit: Int, name: String?): Single<List<Intersection>> =
        api.getUserFriends(steamId, offset, limit, name).map { response ->
            if (!response.isSuccess()) {
                throw ErrorNetworkThrowable(response.code, response.message)
            }
            response.friends.orEmpty()
        }

    /** A page of the reviews left for the user, in the [sort] order. */
    fun getReviews(steamId: String, sort: SortReview, offset: Int, limit: Int): Single<List<Review>> =
        api.getReviews(steamId, offset, limit, ReviewsRequest(sort.type)).map { response ->
            if (!response.isSuccess()) {
                throw ErrorNetworkThrowable(response.code, response.message)
            }
            response.result.orEmpty()
        }
}
