/*
 * Holds one update read from JSON: the skins listed as new and lost, its date, and the steamId,
 * display name and avatar it belongs to.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.intersection.Skin
import java.util.Date

/**
 * Only id and subscriber are declared non-nullable; every other field may be null.
 */
data class UpdateItem(
    @SerializedName("_id") val id: String,
    @SerializedName("newItems") val newItems: List<Skin>?,
    @SerializedName("lostItems") val lostItems: List<Skin>?,
    @SerializedName("date") val date: Date?,
    @SerializedName("steamId") val steamId: String?,
    @SerializedName("personaname") val name: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("subscriber") val subscriber: Boolean)
