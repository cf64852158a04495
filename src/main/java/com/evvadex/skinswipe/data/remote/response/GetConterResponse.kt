/*
 * Server reply carrying a new-message count; success requires SUCCESS status and a non-null
 * newMessages.
 */
package com.evvadex.skinswipe.data.remote.response

data class GetConterResponse(
    val status: ResponseStatus,
    val newMessages: Int?,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && newMessages != null
    }
}
