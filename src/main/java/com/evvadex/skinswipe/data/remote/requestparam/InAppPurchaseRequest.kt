/*
 * Carries purchase data as a JSON string with its signature; jsonData is serialized under the key
 * JSONdata.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class InAppPurchaseRequest(
    @SerializedName("JSONdata")
    val jsonData: String,
    @SerializedName("signature")
    val signature: String
)
