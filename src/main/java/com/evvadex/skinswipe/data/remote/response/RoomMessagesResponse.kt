/*
 * Server reply carrying a room's messages list; success requires SUCCESS status and a non-null
 * messages list.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Message

data class RoomMessagesResponse(
    val status: ResponseStatus,
    val messages: List<Message>?,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && messages != null
    }
}
