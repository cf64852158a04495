/*
 * Holds another user's profile record as Gson parses it. It combines identity and status text,
 * Bans and Online objects, relationship and blacklist flags, several skin and coin counts, and a
 * top10Items list of Skin.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent JSON key leaves the value null instead of failing the
 * parse. The key personaname maps to name, and it is the only property whose Kotlin name differs
 * from its key.
 */
data class Intersection(
    @SerializedName("steamId")
    val steamId: String?,
    @SerializedName("statusMessage")
    val statusMessage: String?,
    @SerializedName("imageTop")
    val imageTop: String?,
    @SerializedName("appId")
    val appId: Int?,
    @SerializedName("giveSkinCount")
    val giveSkinCount: Int?,
    @SerializedName("allSkinsCount")
    val allSkinsCount: Int?,
    @SerializedName("personaname")
    val name: String?,
    @SerializedName("bans")
    val bans: Bans?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("coinCount")
    val coinCount: Int?,
    @SerializedName("allMySkinsCountForTrade")
    val allMySkinsCountForTrade: Int?,
    @SerializedName("myCSSkinsCount")
    val myCSSkinsCount: Int?,
    @SerializedName("myDotaSkinsCount")
    val myDotaSkinsCount: Int?,
    @SerializedName("online")
    val online: Online?,
    @SerializedName("subscriber")
    val subscriber: Boolean?,
    @SerializedName("isFriend")
    val isFriend: Boolean?,
    @SerializedName("blackListed")
    val blackListed: Boolean?,
    @SerializedName("heBlackListedMe")
    val heBlackListedMe: Boolean?,
    @SerializedName("top10Items")
    val top10Items: List<Skin>?
)
