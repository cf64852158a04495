/*
 * Auction list reply; an empty list still counts as success, and only a null list or a non-SUCCESS
 * status fails.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.Auction

data class AuctionsResponse(
    val status: ResponseStatus,
    val auctions: List<Auction>?,
    val offset: Int,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess() = (status == ResponseStatus.SUCCESS && auctions != null)
}
