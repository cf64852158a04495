/*
 * Carries a generic inventory reply, which counts as a success only with a success status and a
 * non-null result of type T.
 */
package com.evvadex.skinswipe.data.remote.response

data class UserMarketInventoryResponse<T>(
    val status: ResponseStatus,
    val message: String?,
    val result: T,
    val code: Int?,
    val unbanDate: Long?
): BaseResponse {

    override fun isSuccess() = status == ResponseStatus.SUCCESS && result != null
}
