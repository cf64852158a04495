/*
 * Holds one item record decoded from JSON through Gson's SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. The primary constructor receives the fields.
 * The Parcel constructor and writeToParcel mirror each other field by field, so the order of the
 * writes defines the layout the reader expects. CREATOR is the entry point the framework calls to
 * rebuild single instances and arrays. Two image URLs and a steam-id check are recomputed from the
 * stored fields on each access.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.Comment
import java.util.Date

/**
 * JSON keys are matched exactly, including capitalized ones such as Type and Rarity and snake-case
 * ones such as image_small. A Kotlin property can therefore be renamed freely, while changing a
 * key string breaks decoding. Nullable fields tolerate absent or null keys. The non-nullable
 * Boolean and Int fields are parceled as plain ints.
 */
data class Skin(
    @SerializedName ("price") val price: SteamPrice?,
    @SerializedName ("userSteamId") val userSteamId: String?,
    @SerializedName ("appid") val appId: AppId?,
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
    @SerializedName ("comments") var comments: List<Comment>?,
    @SerializedName ("nameTag") val nameTag: String?,
    @SerializedName ("action") val action: String?,
    @SerializedName ("blackListed") val blackListed: Boolean,
    @SerializedName ("contextid") val contextId: String?,
    @SerializedName ("isVirtual") val isVirtual: Boolean,
    @SerializedName ("tradeBan") val tradeBan: Date?,
    @SerializedName ("skinType") val skinType: SkinType?,
    @SerializedName ("stickers") val stickers: List<Sticker>?,
    @SerializedName ("createdAt") val createdAt: Date?,
    @SerializedName ("overstock") val overstock: Boolean?,
    @SerializedName ("unstable") val unstable: Boolean?,
    @SerializedName ("buyer") val buyer: String?,
    @SerializedName ("steamId") val steamId: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Skin::class.java.classLoader) as SteamPrice?,
        parcel.readString(),
        parcel.readValue(Skin::class.java.classLoader) as AppId?,
        parcel.readValue(Skin::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(Skin::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readValue(Skin::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Skin::class.java.classLoader) as Int?,
        parcel.readValue(Skin::class.java.classLoader) as List<String>?,
        parcel.readValue(Skin::class.java.classLoader) as List<String>?,
        parcel.readValue(Skin::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readValue(Skin::class.java.classLoader) as Double?,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Skin::class.java.classLoader) as List<Comment>?,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readValue(Skin::class.java.classLoader) as Date?,
        parcel.readValue(Skin::class.java.classLoader) as SkinType?,
        parcel.readValue(Skin::class.java.classLoader) as List<Sticker>?,
        parcel.readValue(Skin::class.java.classLoader) as Date?,
        parcel.readValue(Skin::class.java.classLoader) as Boolean?,
        parcel.readValue(Skin::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString()
    )

    // Writes every property in the same order the Parcel constructor reads them. Inserting,
    // removing or reordering a line here without the matching change there shifts every later read
    // onto the wrong value. Both writeString and writeValue record null, so nullable fields come
    // back as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the payload, so readValue can return null or the
        // right boxed type. SteamPrice, AppId, SkinType, Sticker and Comment must be types
        // Parcel.writeValue supports, otherwise the write throws at runtime.
        parcel.writeValue(price)
        parcel.writeString(userSteamId)
        parcel.writeValue(appId)
        parcel.writeValue(amount)
        parcel.writeString(assetId)
        parcel.writeValue(marketable)
        parcel.writeString(float)
        parcel.writeValue(tradable)
        parcel.writeString(name)
        parcel.writeString(imageSmall)
        parcel.writeString(imageLarge)
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeString(hero)
        parcel.writeString(qualityName)
        parcel.writeString(borderColor)
        parcel.writeValue(pricesMean)
        // Lists are written through writeValue element by element and are read back as a list
        // holding the same elements in the same order.
        parcel.writeValue(stickerPics)
        parcel.writeValue(stickerNames)
        parcel.writeValue(has)
        parcel.writeString(quality)
        parcel.writeString(qualityColor)
        parcel.writeString(rarity)
        parcel.writeString(rarityName)
        parcel.writeString(rarityColor)
        parcel.writeString(slot)
        parcel.writeString(weapon)
        parcel.writeString(rustItemType)
        parcel.writeString(rustCategory)
        parcel.writeString(steamItemType)
        parcel.writeString(exterior)
        parcel.writeString(exteriorMin)
        // Non-nullable Booleans are written as 1 or 0, and the reader turns any non-zero int back
        // into true. For example, checked = true writes 1, and reading 1 gives true again.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeString(description)
        parcel.writeValue(paintWear)
        parcel.writeInt(if (didILikeThis) 1 else 0)
        parcel.writeInt(likes)
        parcel.writeString(steamLink)
        parcel.writeInt(commentsCount)
        // The comments list is written even though commentsCount is stored separately, so the two
        // values are parceled independently and are not checked against each other.
        parcel.writeValue(comments)
        parcel.writeString(nameTag)
        parcel.writeString(action)
        parcel.writeInt(if (blackListed) 1 else 0)
        parcel.writeString(contextId)
        parcel.writeInt(if (isVirtual) 1 else 0)
        // Date has no dedicated Parcel method, so writeValue falls back to writing it as a
        // Serializable.
        parcel.writeValue(tradeBan)
        parcel.writeValue(skinType)
        parcel.writeValue(stickers)
        parcel.writeValue(createdAt)
        parcel.writeValue(overstock)
        parcel.writeValue(unstable)
        parcel.writeString(buyer)
        parcel.writeString(steamId)
    }

    // Returning 0 declares that none of the written values carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Android
    // framework looks up when unparceling a Skin.
    companion object CREATOR : Parcelable.Creator<Skin> {
        override fun createFromParcel(parcel: Parcel): Skin {
            // Delegates to the secondary constructor, which consumes the parcel in the order
            // writeToParcel produced.
            return Skin(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Skin?> {
            return arrayOfNulls(size)
        }
    }

    // Appends imageLarge to a fixed image-host prefix on every read. If imageLarge is null, the
    // template inserts the text "null" rather than making the result null.
    val imageLargeUrl get() = "https://steamcommunity-a.akamaihd.net/economy/image/$imageLarge"
    // Built the same way from imageSmall, with the same behaviour when the field is null.
    val imageSmallUrl get() = "https://steamcommunity-a.akamaihd.net/economy/image/$imageSmall"

    // True only when userSteamId is non-null and contains at least one character. A null value
    // gives false, and "7" gives true. The smart cast on userSteamId works because it is a val
    // declared in this class.
    val isHaveSteamId: Boolean
        get() = !(userSteamId == null || userSteamId.isEmpty() || userSteamId == "")
}
