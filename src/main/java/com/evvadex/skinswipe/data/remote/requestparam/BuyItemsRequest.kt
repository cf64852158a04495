/*
 * Request body listing the SkinId values of the items to buy.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.SkinId

data class BuyItemsRequest(
    @SerializedName("items") val items: List<SkinId>
)
