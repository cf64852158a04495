/*
 * Carries a trade id reply, where a null or non-success status counts as failure.
 */
package com.evvadex.skinswipe.data.remote.response

data class TradeGetIdResponse(
    val status: ResponseStatus?,
    val message: String?
): BaseResponse{
    override fun isSuccess() = status == ResponseStatus.SUCCESS
}
