/*
 * Describes an auction or trade in a comment preview: its item count, total skin price, owner and
 * date.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * subscriber is read from the JSON key subcriber or, as an alternate, subscriber, and avatar is
 * read from avatarmedium.
 */
data class CommentPreviewItem(
    @SerializedName("itemsCount")
    val itemsCount: Int,
    @SerializedName("allSkinsPrice")
    val allSkinsPrice: Double,
    @SerializedName("personaname")
    val name: String?,
    @SerializedName("steamId")
    val steamId: String?,
    @SerializedName("avatarmedium")
    val avatar: String?,
    @SerializedName("subcriber", alternate = ["subscriber"])
    val subscriber: Boolean,
    @SerializedName("date")
    val date: Date?,
)
