/*
 * Request body carrying a purchase token, screen name, JSON data string, signature and sku; the
 * jsonData property is sent under the key JSONdata.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(

    @SerializedName("purchaseToken")
    val purchaseToken: String,

    @SerializedName("screen")
    val screen: String,

    @SerializedName("JSONdata")
    val jsonData: String,

    @SerializedName("signature")
    val signature: String,

    @SerializedName("sku")
    val sku: String

)
