package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.Comment

data class Skin(
    @SerializedName ("price") val price: SteamPrice?,
    @SerializedName ("userSteamId") val userSteamId: String?,
    @SerializedName ("appid") val appId: Int?,
    @SerializedName ("amount") val amount: Int?,
    @SerializedName ("assetid") val assetId: String?,
    @SerializedName ("marketable") val marketable: Boolean?,
    @SerializedName ("float") val float: String?,
    @SerializedName ("tradable") val tradable: Boolean?,
    @SerializedName ("name") val name: String?,
    @SerializedName ("image_small") val imageSmall: String?,
    @SerializedName ("image_large") val imageLarge: String?,
    @SerializedName ("Type") val type: String?,
    @SerializedName ("TypeName") val typeName: String?,
    @SerializedName ("Hero") val hero: String?,
    @SerializedName ("quality_name") val qualityName: String?,
    @SerializedName ("border_color") val borderColor: String?,
    @SerializedName ("prices_mean") val pricesMean: Int?,
    @SerializedName ("stickerPics") val stickerPics: List<String>?,
    @SerializedName ("stickerNames") val stickerNames: List<String>?,
    @SerializedName ("has") val has: Int?,
    @SerializedName ("Quality") val quality: String?,
    @SerializedName ("QualityColor") val qualityColor: String?,
    @SerializedName ("Rarity") val rarity: String?,
    @SerializedName ("RarityName") val rarityName: String?,
    @SerializedName ("RarityColor") val rarityColor: String?,
    @SerializedName ("Slot") val slot: String?,
    @SerializedName ("Weapon") val weapon: String?,
    @SerializedName ("RustItemType") val rustItemType: String?,
    @SerializedName ("RustCategory") val rustCategory: String?,
    @SerializedName ("SteamItemType") val steamItemType: String?,
    @SerializedName ("Exterior") val exterior: String?,
    @SerializedName ("ExteriorMin") val exteriorMin: String?,
    @SerializedName ("checked") val checked: Boolean,
    @SerializedName ("description") val description: String?,
    @SerializedName ("paintWear") val paintWear: Double?,
    @SerializedName ("didILikeThis") val didILikeThis: Boolean,
    @SerializedName ("likes") val likes: Int,
    @SerializedName ("steamLink") val steamLink: String?,
    @SerializedName ("commentsCount") val commentsCount: Int,
    @SerializedName ("comments") val comments: List<Comment>?,
    @SerializedName ("nameTag") val nameTag: String?,
    @SerializedName ("action") val action: String?,
    @SerializedName ("blackListed") val blackListed: Boolean
) {
    val imageLargeUrl get() = "https://steamcommunity-a.akamaihd.net/economy/image/$imageLarge"
    val imageSmallUrl get() = "https://steamcommunity-a.akamaihd.net/economy/image/$imageSmall"

    val isHaveSteamId: Boolean
        get() = !(userSteamId == null || userSteamId.isEmpty() || userSteamId == "")
}
