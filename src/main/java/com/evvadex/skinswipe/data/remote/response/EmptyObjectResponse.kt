/*
 * Models a server reply that carries only a status, message and code, and turns it into an empty
 * Completable.
 */
package com.evvadex.skinswipe.data.remote.response

import io.reactivex.Completable

data class EmptyObjectResponse(
    val status: ResponseStatus,
    val message: String?,
    val code: Int?
) : BaseResponse {

    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS
    }

    fun convertToCompletable(): Completable {
        // Throws while building the Completable instead of returning Completable.error, so a
        // failed reply raises at the call site.
        if (!isSuccess()) throw ErrorNetworkThrowable(code, message)
        return Completable.complete()
    }
}
