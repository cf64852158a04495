/*
 * Request body wrapping a list of SellSkin entries as the items array.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.SellSkin

data class SellItemsRequest(
    @SerializedName("items")
    val items: List<SellSkin>
)
