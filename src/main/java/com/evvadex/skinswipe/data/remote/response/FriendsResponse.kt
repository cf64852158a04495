/*
 * Gson maps a paged friends reply.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Intersection

data class FriendsResponse(
    val status: ResponseStatus,
    val friends: List<Intersection>?,
    val offset: Int,
    val message: String?,
    val code: Int?
) : BaseResponse {

    /**
     * Only the status is checked, so friends may still be null on success.
     */
    override fun isSuccess(): Boolean = status == ResponseStatus.SUCCESS
}
