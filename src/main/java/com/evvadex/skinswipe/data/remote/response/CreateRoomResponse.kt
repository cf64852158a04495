/*
 * Gson maps a room-creation reply.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Room

data class CreateRoomResponse(
    val status: ResponseStatus,
    val room: Room?,
    val message: String?,
    val code: Int?
) : BaseResponse {

    /**
     * Only the status is checked, so room may still be null on success.
     */
    override fun isSuccess(): Boolean = status == ResponseStatus.SUCCESS
}
