/*
 * Models a reply with one trade and an offset; success needs a SUCCESS status and a non-null
 * trade.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.TradeItem

data class TradeResponse(
    val status: ResponseStatus,
    val trade: TradeItem?,
    val offset: Int,
    val message: String?,
    val code: Int?
) : BaseResponse {

    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && trade != null
    }
}
