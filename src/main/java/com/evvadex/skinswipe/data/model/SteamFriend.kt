/*
 * Gson target for a Steam friend. JSON "personaname" fills name, and avatar may be null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class SteamFriend(
    val steamId: String,
    @SerializedName("personaname") val name: String,
    val avatar: String?,
    val allSkinsCount: Int
)
