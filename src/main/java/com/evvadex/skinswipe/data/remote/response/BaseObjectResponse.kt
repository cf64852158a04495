/*
 * Generic reply carrying one result of type T; success needs SUCCESS status and a non-null result.
 */
package com.evvadex.skinswipe.data.remote.response

data class BaseObjectResponse<T>(
    val status: ResponseStatus,
    val message: String?,
    val result: T?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess() = (status == ResponseStatus.SUCCESS && result != null)
}
