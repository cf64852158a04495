/*
 * Wraps a nullable list of MarketSkin entries under the JSON key items.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.MarketSkin

data class WithdrawVirtualItemsRequest(
    @SerializedName("items")
    val items: List<MarketSkin>?
)
