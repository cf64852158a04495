/*
 * Holds the text of one premium entry, read by Gson using the annotated keys. Every field is
 * nullable.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class PremiumItem(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("subtitleNormal")
    val subtitleNormal: String?,
    @SerializedName("discountTitle")
    val discountTitle: String?,
    @SerializedName("discountSubTitle")
    val discountSubTitle: String?
)
