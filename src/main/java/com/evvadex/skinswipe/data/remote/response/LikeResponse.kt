/*
 * Models a like reply; success also needs the like flag to be present, whether true or false.
 */
package com.evvadex.skinswipe.data.remote.response

data class LikeResponse(
    val like: Boolean?,
    val status: ResponseStatus,
    val message: String?,
    val code: Int?
) : BaseResponse {

    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && like != null
    }
}
