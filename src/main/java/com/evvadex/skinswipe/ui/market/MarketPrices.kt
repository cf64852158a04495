package com.evvadex.skinswipe.ui.market

import com.evvadex.skinswipe.data.model.AppId
import com.evvadex.skinswipe.data.model.Price
import com.evvadex.skinswipe.data.model.Skin
import com.evvadex.skinswipe.data.model.SteamPrice
import com.evvadex.skinswipe.data.model.TradeItem
import com.evvadex.skinswipe.util.formatDate as formatDateWith
import com.evvadex.skinswipe.util.roundTo
import java.util.Date
import com.evvadex.skinswipe.model.intersection.Skin as InventorySkin

/** The Steam price of the skins in dollars (prices come in cents). */
fun List<Skin>.getPrice(): Double = sumOf { (it.price?.price?.safe ?: 0f) / 100.0 }

/** The same for inventory skins (the skins of a trade between users). */
@JvmName("getInventoryPrice")
fun List<InventorySkin>.getPrice(): Double = sumOf { (it.price?.steam?.safe ?: 0f) / 100.0 }

/** A balance amount in dollars to two places; no amount is 0. */
fun parseAmount(amount: Double?): Double = (amount ?: 0.0).roundTo(2)

/** A date as the market screens show it (day, month, year, time). */
fun formatDate(date: Date): String = date.formatDateWith()

/** Whether the user (steamId) created the trade. */
fun TradeItem.isMyTrade(userSteamId: String?): Boolean = userSteamId != null && userSteamId == steamId

/** An inventory skin (the skins of a trade between users) as the market's skin, for the skin screen. */
fun InventorySkin.toMarketSkin(): Skin = Skin(
    price = SteamPrice(
        price?.steam?.let { Price(it.min, it.max, it.mean, it.safe, it.avg, null, null, null) },
        null
    ),
    userSteamId = userSteamId,
    appId = AppId.values().firstOrNull { it.id == appid?.toString() },
    amount = amount,
    assetId = assetid,
    marketable = null,
    float = paintWear?.toString(),
    tradable = tradable,
    name = name,
    imageSmall = imageSmall_web,
    imageLarge = imageLarge_web,
    type = Type,
    typeName = null,
    hero = Hero,
    qualityName = quality_name,
    borderColor = border_color,
    pricesMean = prices_mean,
    stickerPics = stickerPics?.toList(),
    stickerNames = stickerNames?.toList(),
    has = has,
    quality = Quality,
    qualityColor = QualityColor,
    rarity = Rarity,
    rarityName = RarityName,
    rarityColor = RarityColor,
    slot = Slot,
    weapon = Weapon,
    rustItemType = RustItemType,
    rustCategory = RustCategory,
    steamItemType = SteamItemType,
    exterior = Exterior,
    exteriorMin = ExteriorMin,
    checked = checked,
    description = description,
    paintWear = paintWear,
    didILikeThis = didILikeThis,
    likes = likes,
    steamLink = steamLink,
    commentsCount = commentsCount,
    comments = comments,
    nameTag = nameTag,
    action = action,
    blackListed = blackListed,
    contextId = null,
    isVirtual = false,
    tradeBan = null,
    skinType = null,
    stickers = null,
    createdAt = null,
    overstock = null,
    unstable = price?.steam?.unstable?.let { it != 0 },
    buyer = null,
    steamId = userSteamId
)
