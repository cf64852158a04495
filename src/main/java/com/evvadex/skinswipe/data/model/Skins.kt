/*
 * Gson target for a JSON object whose "items" array holds Skin entries.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.intersection.Skin

data class Skins (
    @SerializedName("items")
    val items: List<Skin>
)
