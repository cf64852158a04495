/*
 * Server reply holding a list of intersections plus traders count and offset; success needs
 * SUCCESS status and a non-null list.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Intersection

data class IntersectionsResponse(
    val status: ResponseStatus,
    val intersections: List<Intersection>?,
    val traders: Int?,
    val offset: Int,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && intersections != null
    }
}
