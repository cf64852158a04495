/*
 * Gson-mapped promo code result; the JSON field scCode is read into errorCode, and every field may
 * be null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class PromoCode(
    @SerializedName("coins")
    val coins: Int?,
    @SerializedName("codeType")
    val codeType: CodeType?,
    @SerializedName("scCode")
    val errorCode: Int?
)
