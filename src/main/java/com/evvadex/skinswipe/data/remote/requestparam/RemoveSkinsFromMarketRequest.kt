/*
 * Request body sending several asset IDs as one JSON array under assetids.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class RemoveSkinsFromMarketRequest(
   @SerializedName("assetids")
   val assetId: List<String>
)
