/*
 * Gson model pairing an ActionType, read from its serialized string, with an integer price.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class Action(
        @SerializedName("name")
        val name: ActionType,
        @SerializedName("price")
        val price : Int
)
