/*
 * Carries one rooms reply from the server, with its status, room list and optional error text and
 * code.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Room

data class RoomsResponse(
    val status: ResponseStatus,
    val rooms: List<Room>?,
    val message: String?,
    val code: Int?
) : BaseResponse {

    /**
     * A success status with a null room list still counts as failure.
     */
    override fun isSuccess() = status == ResponseStatus.SUCCESS && rooms != null
}
