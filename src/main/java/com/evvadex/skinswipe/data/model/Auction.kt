/*
 * Holds one auction as read from JSON: its skins, owner, status, bets, likes and comments. Every
 * field except the id is nullable, so missing keys become null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.model.intersection.Skin
import java.util.Date

data class Auction(
    @SerializedName("_id")
    val id: String,
    val steamId: String?,
    val allSkinsPrice: Int?,
    val items: List<Skin>?,
    val user: Partner?,
    val status: AuctionStatus?,
    val premium: Boolean?,
    val expiresAt: Date?,
    val createdAt: Date?,
    val message: String?,
    val bets: List<Bet>?,
    val timeAgo: Long?,
    var likes: Int?,
    var didILikeThis: Boolean?,
    val comments: List<Comment>?,
    val disableComments: Boolean?,
    val minSkinPrice: Int?,
    val minBetPrice: Int?,
    val games: List<String>?
)
