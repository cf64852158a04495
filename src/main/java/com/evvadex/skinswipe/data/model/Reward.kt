/*
 * Gson model of a reward holding a non-null coin count.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("coins") val coins: Int
)
