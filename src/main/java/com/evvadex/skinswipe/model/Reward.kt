/*
 * Wraps a coin count that Gson reads from the "coins" JSON field.
 */
package com.evvadex.skinswipe.model

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("coins")
    val coins: Int
)
