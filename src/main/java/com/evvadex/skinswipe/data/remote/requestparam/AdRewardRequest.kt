/*
 * Gson request body carrying a single id, serialized under the key id.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class AdRewardRequest(
    @SerializedName("id") val id: String
)
