/*
 * Gson-mapped reply that says whether a special offer exists and carries that offer.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class UserSpecialOffers(
    @SerializedName("has_special_offer")
    val hasSpecialOffers: Boolean,
    @SerializedName("special_offer")
    val specialOffer: SpecialOffer?
)
