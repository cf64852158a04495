/*
 * Single-auction reply; isSuccess requires SUCCESS status and a non-null auction, so callers can
 * read auction after that check.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Auction

data class AuctionResponse(
    val status: ResponseStatus,
    val auction: Auction?,
    val offset: Int,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess() = (status == ResponseStatus.SUCCESS && auction != null)
}
