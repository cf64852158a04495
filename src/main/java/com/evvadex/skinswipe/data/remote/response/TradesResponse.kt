/*
 * Models a reply listing trades, with an offset and an optional newCount.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.TradeItem

data class TradesResponse(
    val status: ResponseStatus,
    val trades: List<TradeItem>?,
    val newCount: Int?,
    val offset: Int,
    val message: String?,
    val code: Int?
) : BaseResponse {

    override fun isSuccess(): Boolean {
        // Only the status is checked, so trades can still be null on success.
        return status == ResponseStatus.SUCCESS
    }
}
