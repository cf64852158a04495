/*
 * Holds one review's User, star count, comment text and steamId, all nullable, with JSON keys
 * matching the property names.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("user")
    val user: User?,
    @SerializedName("stars")
    val stars: Int?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("steamId")
    val steamId: String?
)
