/*
 * Skin is one trade item record that Realm stores, Gson maps from JSON, Android passes between
 * components as a Parcelable, and collections compare by value. Gson fills fields marked @Expose
 * by their own names, and three type fields take their values from differently named JSON keys.
 * The @Ignore fields are not stored by Realm but still travel inside the parcel. The parcel
 * constructor and writeToParcel share one fixed field order. The two image getters build their
 * result from appid and the stored image paths.
 */
package com.evvadex.skinswipe.model.intersection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.util.ParcelRealmKt
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * The empty primary constructor is the no-argument constructor that Realm and the parcel path both
 * start from, and the class stays open because Realm works with subclasses of its model classes.
 */
open class Skin() : RealmObject(), Parcelable {
    @Expose
    var assetid: String? = null

    @Expose
    var nameID: String? = null

    @Expose
    var userSteamId: String? = null

    @Expose
    var rarity_color: String? = null

    @Expose
    var Hero: String? = null

    @Expose
    var quality_name: String? = null

    @Expose
    var name: String? = null

    @Expose
    var border_color: String? = null

    @Expose
    var prices_mean: Int? = null

    @Expose
    var imageSmall_web: String? = null

    @Expose
    var imageLarge_web: String? = null

    @Expose
    var stickerPics: RealmList<String>? = null

    @Expose
    var stickerNames: RealmList<String>? = null

    @Expose
    var has: Int? = null

    @Expose
    var inWishlist: Int? = null

    @Expose
    var inExchange: Int? = null

    @Expose
    var price: Steam? = null

    @Expose
    var Quality: String? = null

    @Expose
    var QualityName: String? = null

    @Expose
    var QualityColor: String? = null

    @Expose
    var Rarity: String? = null

    @Expose
    var RarityName: String? = null

    @Expose
    var RarityColor: String? = null

    @Expose
    var Type: String? = null

    @Expose
    var Slot: String? = null

    @Expose
    var Weapon: String? = null

    @SerializedName("itemclass")
    var RustItemType: String? = null

    @SerializedName("steamcat")
    var RustCategory: String? = null

    @SerializedName("item_class")
    var SteamItemType: String? = null

    @Expose
    var Exterior: String? = null

    @Expose
    var ExteriorMin: String? = null

    @Expose
    var appid: Int? = null

    var checked: Boolean = false

    @Expose
    var tradable: Boolean? = null

    @Expose
    var description: String? = null

    @Expose
    var amount: Int? = null

    /**
     * inInfo is non-nullable, so it is parceled as one byte rather than through writeValue, and it
     * is the first field equals compares.
     */
    @Expose
    var inInfo: Boolean = false

    @Expose
    var paintWear: Double? = null

    @Ignore
    var likes: Int = 0
    @Ignore
    var didILikeThis: Boolean = false
    @Ignore
    var steamLink: String? = null
    @Ignore
    var commentsCount: Int = 0
    @Ignore
    var comments: List<Comment>? = null
    @Ignore
    var nameTag: String? = null
    @Ignore
    var action: String? = null
    /**
     * blackListed is not written to or read from the parcel, so a Skin rebuilt from a parcel has
     * it false.
     */
    @Ignore
    var blackListed: Boolean = false


    // An appid of 0 keeps the stored path as is; any other (or missing) appid points to the Steam image CDN
    var imageLarge: String? = null
        get() {
            // For example, appid 730 with imageLarge_web "abc" yields the CDN prefix followed by
            // "abc", and a null imageLarge_web yields the prefix followed by the text "null" from
            // the string template.
            return if (appid == 0) {
                imageLarge_web
            } else {
                "https://steamcommunity-a.akamaihd.net/economy/image/$imageLarge_web"
            }
        }

    /**
     * imageSmall uses the same appid test as imageLarge, applied to imageSmall_web.
     */
    var imageSmall: String? = null
        get() {
            return if (appid == 0) {
                imageSmall_web
            } else {
                "https://steamcommunity-a.akamaihd.net/economy/image/$imageSmall_web"
            }
        }


    /**
     * True only when userSteamId is non-null, non-empty, and different from the NOT_HAVE_SKIN
     * marker.
     */
    fun isHaveSteamId(): Boolean {
        return !userSteamId.isNullOrEmpty() && userSteamId != NOT_HAVE_SKIN
    }


    /**
     * Reads every value in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in one method without the other shifts every later read onto the wrong
     * data.
     */
    constructor(parcel: Parcel) : this() {
        // Booleans are sent as one byte where a nonzero byte means true.
        inInfo = parcel.readByte() != 0.toByte()
        // readValue paired with writeValue keeps a null Int as null, and the safe cast leaves null
        // if the value read is not an Int.
        amount = parcel.readValue(Int::class.java.classLoader) as? Int
        assetid = parcel.readString()
        nameID = parcel.readString()
        userSteamId = parcel.readString()
        rarity_color = parcel.readString()
        Hero = parcel.readString()
        quality_name = parcel.readString()
        name = parcel.readString()
        border_color = parcel.readString()
        prices_mean = parcel.readValue(Int::class.java.classLoader) as? Int
        imageSmall_web = parcel.readString()
        imageLarge_web = parcel.readString()
        // Both sticker lists go through the helper pair in ParcelRealmKt, so their format depends
        // on writeRealmListString.
        stickerPics = ParcelRealmKt.readRealmListString(parcel)
        stickerNames = ParcelRealmKt.readRealmListString(parcel)
        has = parcel.readValue(Int::class.java.classLoader) as? Int
        inWishlist = parcel.readValue(Int::class.java.classLoader) as? Int
        inExchange = parcel.readValue(Int::class.java.classLoader) as? Int
        // price is a nested Parcelable, so it is read with the Steam class loader.
        price = parcel.readParcelable(Steam::class.java.classLoader)
        Quality = parcel.readString()
        QualityName = parcel.readString()
        QualityColor = parcel.readString()
        Rarity = parcel.readString()
        RarityName = parcel.readString()
        RarityColor = parcel.readString()
        Type = parcel.readString()
        Slot = parcel.readString()
        Weapon = parcel.readString()
        RustItemType = parcel.readString()
        RustCategory = parcel.readString()
        SteamItemType = parcel.readString()
        Exterior = parcel.readString()
        ExteriorMin = parcel.readString()
        appid = parcel.readValue(Int::class.java.classLoader) as? Int
        checked = parcel.readByte() != 0.toByte()
        // tradable is nullable, so it goes through readValue rather than a byte, which keeps the
        // difference between null and false.
        tradable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        description = parcel.readString()
        paintWear = parcel.readValue(Double::class.java.classLoader) as? Double
        didILikeThis = parcel.readByte() != 0.toByte()
        likes = parcel.readInt()
        steamLink = parcel.readString()
        commentsCount = parcel.readInt()
        // Comment supplies the Parcelable creator here, and a list written as null by
        // writeTypedList comes back as null.
        comments = parcel.createTypedArrayList(Comment)
        nameTag = parcel.readString()
        action = parcel.readString()
    }

    /**
     * Each nullable Int, Boolean and Double goes through writeValue so that null survives the
     * round trip. The flags are passed on to the nested price parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (inInfo) 1 else 0)
        parcel.writeValue(amount)
        parcel.writeString(assetid)
        parcel.writeString(nameID)
        parcel.writeString(userSteamId)
        parcel.writeString(rarity_color)
        parcel.writeString(Hero)
        parcel.writeString(quality_name)
        parcel.writeString(name)
        parcel.writeString(border_color)
        parcel.writeValue(prices_mean)
        parcel.writeString(imageSmall_web)
        parcel.writeString(imageLarge_web)
        ParcelRealmKt.writeRealmListString(parcel, stickerPics)
        ParcelRealmKt.writeRealmListString(parcel, stickerNames)
        parcel.writeValue(has)
        parcel.writeValue(inWishlist)
        parcel.writeValue(inExchange)
        parcel.writeParcelable(price, flags)
        parcel.writeString(Quality)
        parcel.writeString(QualityName)
        parcel.writeString(QualityColor)
        parcel.writeString(Rarity)
        parcel.writeString(RarityName)
        parcel.writeString(RarityColor)
        parcel.writeString(Type)
        parcel.writeString(Slot)
        parcel.writeString(Weapon)
        parcel.writeString(RustItemType)
        parcel.writeString(RustCategory)
        parcel.writeString(SteamItemType)
        parcel.writeString(Exterior)
        parcel.writeString(ExteriorMin)
        parcel.writeValue(appid)
        parcel.writeByte(if (checked) 1 else 0)
        parcel.writeValue(tradable)
        parcel.writeString(description)
        parcel.writeValue(paintWear)
        parcel.writeByte(if (didILikeThis) 1 else 0)
        parcel.writeInt(likes)
        parcel.writeString(steamLink)
        parcel.writeInt(commentsCount)
        parcel.writeTypedList(comments)
        parcel.writeString(nameTag)
        parcel.writeString(action)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field with that name to
     * rebuild a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<Skin> {
        override fun createFromParcel(parcel: Parcel): Skin {
            return Skin(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills the entries.
         */
        override fun newArray(size: Int): Array<Skin?> {
            return arrayOfNulls(size)
        }

        /**
         * Marker value for userSteamId that isHaveSteamId treats as having no Steam id.
         */
        const val NOT_HAVE_SKIN = ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass test rejects null and any object whose runtime class differs, before the
        // cast below.
        if (javaClass != other?.javaClass) return false

        other as Skin

        if (inInfo != other.inInfo) return false
        if (amount != other.amount) return false
        if (assetid != other.assetid) return false
        if (nameID != other.nameID) return false
        if (userSteamId != other.userSteamId) return false
        if (rarity_color != other.rarity_color) return false
        if (Hero != other.Hero) return false
        if (quality_name != other.quality_name) return false
        if (name != other.name) return false
        if (border_color != other.border_color) return false
        if (prices_mean != other.prices_mean) return false
        if (imageSmall_web != other.imageSmall_web) return false
        if (imageLarge_web != other.imageLarge_web) return false
        if (stickerPics != other.stickerPics) return false
        if (stickerNames != other.stickerNames) return false
        if (has != other.has) return false
        if (inWishlist != other.inWishlist) return false
        if (inExchange != other.inExchange) return false
        if (price != other.price) return false
        if (Quality != other.Quality) return false
        if (QualityName != other.QualityName) return false
        if (QualityColor != other.QualityColor) return false
        if (Rarity != other.Rarity) return false
        if (RarityName != other.RarityName) return false
        if (RarityColor != other.RarityColor) return false
        if (Type != other.Type) return false
        if (Slot != other.Slot) return false
        if (Weapon != other.Weapon) return false
        if (RustItemType != other.RustItemType) return false
        if (RustCategory != other.RustCategory) return false
        if (SteamItemType != other.SteamItemType) return false
        if (Exterior != other.Exterior) return false
        if (ExteriorMin != other.ExteriorMin) return false
        if (appid != other.appid) return false
        if (tradable != other.tradable) return false
        if (description != other.description) return false
        if (paintWear != other.paintWear) return false

        return true
    }

    /**
     * Combines the same fields equals compares, each step multiplying by 31 and adding the next
     * field's hash, with null counting as 0. Nullable Ints are added by value. For example, inInfo
     * false hashes to 1237, and amount 5 then gives 31 * 1237 + 5 = 38352. Int arithmetic wraps
     * silently on overflow.
     */
    override fun hashCode(): Int {
        var result = inInfo.hashCode()
        result = 31 * result + (amount ?: 0)
        result = 31 * result + (assetid?.hashCode() ?: 0)
        result = 31 * result + (nameID?.hashCode() ?: 0)
        result = 31 * result + (userSteamId?.hashCode() ?: 0)
        result = 31 * result + (rarity_color?.hashCode() ?: 0)
        result = 31 * result + (Hero?.hashCode() ?: 0)
        result = 31 * result + (quality_name?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (border_color?.hashCode() ?: 0)
        result = 31 * result + (prices_mean ?: 0)
        result = 31 * result + (imageSmall_web?.hashCode() ?: 0)
        result = 31 * result + (imageLarge_web?.hashCode() ?: 0)
        result = 31 * result + (stickerPics?.hashCode() ?: 0)
        result = 31 * result + (stickerNames?.hashCode() ?: 0)
        result = 31 * result + (has ?: 0)
        result = 31 * result + (inWishlist ?: 0)
        result = 31 * result + (inExchange ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (Quality?.hashCode() ?: 0)
        result = 31 * result + (QualityName?.hashCode() ?: 0)
        result = 31 * result + (QualityColor?.hashCode() ?: 0)
        result = 31 * result + (Rarity?.hashCode() ?: 0)
        result = 31 * result + (RarityName?.hashCode() ?: 0)
        result = 31 * result + (RarityColor?.hashCode() ?: 0)
        result = 31 * result + (Type?.hashCode() ?: 0)
        result = 31 * result + (Slot?.hashCode() ?: 0)
        result = 31 * result + (Weapon?.hashCode() ?: 0)
        result = 31 * result + (RustItemType?.hashCode() ?: 0)
        result = 31 * result + (RustCategory?.hashCode() ?: 0)
        result = 31 * result + (SteamItemType?.hashCode() ?: 0)
        result = 31 * result + (Exterior?.hashCode() ?: 0)
        result = 31 * result + (ExteriorMin?.hashCode() ?: 0)
        // A null appid and an appid of 0 add the same amount here, though equals still tells them
        // apart.
        result = 31 * result + (appid ?: 0)
        result = 31 * result + (tradable?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (paintWear?.hashCode() ?: 0)
        return result
    }
}
