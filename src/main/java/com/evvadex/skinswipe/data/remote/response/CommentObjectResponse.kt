/*
 * Comment reply; success depends only on status, even when comment is null.
 */
package com.evvadex.skinswipe.data.remote.response

import io.reactivex.Completable

data class CommentObjectResponse(
    val status: ResponseStatus,
    val comment: String?,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess() = (status == ResponseStatus.SUCCESS)
    @Throws(ErrorNetworkThrowable::class)
    fun convertToCompletable() =
        if (isSuccess())
            Completable.complete()
        else
            throw ErrorNetworkThrowable(code, message)
}
