/*
 * Carries a socket auth reply, which counts as a success only when the status is success and
 * newMessages is non-null.
 */
package com.evvadex.skinswipe.data.remote.response

data class SocketAuthResponse(
    val status: ResponseStatus,
    val newMessages: Int?,
    val message: String?,
    val code: Int?
): BaseResponse{
    override fun isSuccess() = status == ResponseStatus.SUCCESS && newMessages != null
}
