/*
 * Tells which filter a JSON object describes: Gson reads the id key into these constants, and each
 * SerializedName repeats its constant's name, so renaming a constant leaves the JSON string
 * unchanged unless the annotation is edited too.
 */
package com.evvadex.skinswipe.ui.filters

import com.google.gson.annotations.SerializedName

/**
 * Gson's enum handling returns null for a string that matches no SerializedName, so an unknown id
 * arrives as null rather than raising an error.
 */
enum class FilterId {
    /**
     * Game-neutral ids, unlike the prefixed groups below.
     */
    @SerializedName("NAME") NAME,
    @SerializedName("PRICE") PRICE,
    // dota
    @SerializedName("DOTA_RARITY") DOTA_RARITY,
    @SerializedName("DOTA_QUALITY") DOTA_QUALITY,
    @SerializedName("DOTA_HERO") DOTA_HERO,
    @SerializedName("DOTA_TYPE") DOTA_TYPE,
    @SerializedName("DOTA_SLOT") DOTA_SLOT,
    // cs
    @SerializedName("CS_FLOAT") CS_FLOAT,
    @SerializedName("CS_CATEGORY") CS_CATEGORY,
    @SerializedName("CS_WEAPONS") CS_WEAPONS,
    @SerializedName("CS_EXTERIOR") CS_EXTERIOR,
    @SerializedName("CS_RARITY") CS_RARITY,
    @SerializedName("CS_STICKERS") CS_STICKERS,
    @SerializedName("CS_COLLECTIONS") CS_COLLECTIONS,
    // tf2
    @SerializedName("TF2_QUALITY") TF2_QUALITY,
    @SerializedName("TF2_CLASS") TF2_CLASS,
    @SerializedName("TF2_TYPE") TF2_TYPE,
    // other
    @SerializedName("TRADE_BAN") TRADE_BAN,
    @SerializedName("ACCOUNT_TYPE") ACCOUNT_TYPE
}
