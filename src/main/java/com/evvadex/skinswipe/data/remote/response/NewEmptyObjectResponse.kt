/*
 * Reply with just a success flag and error text, convertible to an Rx Completable.
 */
package com.evvadex.skinswipe.data.remote.response

import io.reactivex.Completable

data class NewEmptyObjectResponse(
    val success: Boolean,
    val error: String?
) : BaseResponse {

    override fun isSuccess(): Boolean = success

    fun convertToCompletable(): Completable {
        // Failure throws directly, carrying error.
        return if (isSuccess()) Completable.complete() else throw ErrorNetworkThrowable(null, error)
    }
}
