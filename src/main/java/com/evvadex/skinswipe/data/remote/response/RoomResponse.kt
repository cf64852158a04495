/*
 * Server reply wrapping one Room plus message and code; success requires SUCCESS status and
 * non-null room.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Room

data class RoomResponse(
    val status: ResponseStatus,
    val room: Room?,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && room != null
    }
}
