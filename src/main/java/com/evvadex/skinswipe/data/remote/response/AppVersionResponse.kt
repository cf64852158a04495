/*
 * Version-check reply; it counts as successful only when status is SUCCESS and the android string
 * is present.
 */
package com.evvadex.skinswipe.data.remote.response

data class AppVersionResponse(
    val status: ResponseStatus,
    val android: String?,
    val offset: Int,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess() = (status == ResponseStatus.SUCCESS && android != null)
}
