/*
 * Gson maps a blacklist reply and turns it into an RxJava Completable.
 */
package com.evvadex.skinswipe.data.remote.response

import io.reactivex.Completable

data class BlacklistResponse(
    val status: ResponseStatus,
    val blacklisted: Boolean?,
    val message: String?,
    val code: Int?
) : BaseResponse {

    /**
     * Failure throws at call time rather than returning Completable.error, so callers must catch
     * it directly.
     */
    @Throws(ErrorNetworkThrowable::class)
    fun convertToCompletable(): Completable {
        return if (isSuccess()) {
            Completable.complete()
        } else {
            throw ErrorNetworkThrowable(code, message)
        }
    }

    override fun isSuccess(): Boolean {
        // A SUCCESS status without a blacklisted value still counts as failure.
        return status == ResponseStatus.SUCCESS && blacklisted != null
    }
}
