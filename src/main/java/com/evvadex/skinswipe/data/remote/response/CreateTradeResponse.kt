/*
 * Gson maps a trade-creation reply; every field, including success, may be null.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.CreateTradeSteam

data class CreateTradeResponse(
    val success: Boolean?,
    val data: CreateTradeSteam?,
    val error: String?
)
