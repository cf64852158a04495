/*
 * Describes one trade between two accounts, read from JSON via Gson field names and passed between
 * Android components as a Parcelable. Each side has a Steam id, a Partner record and a skin list:
 * steamId, user and items on one side, steamIdPartner, partner and itemsPartner on the other. The
 * reading constructor and writeToParcel must handle the fields in the same order, and CREATOR is
 * what the framework calls to rebuild an instance. The side-picking getters compare the caller's
 * Steam id with steamId to choose a side.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.Comment
import com.evvadex.skinswipe.model.intersection.Skin
import java.util.Date

/**
 * likes, didILikeThis and comments are var, so a held instance can be updated in place; every
 * other field is fixed once built, and every field except id may be null.
 */
data class TradeItem(@SerializedName("_id") val id: String,
                     val myAllSkinsPrice: Int?,
                     val hisAllSkinsPrice: Int?,
                     val items: List<Skin>?,
                     val itemsPartner: List<Skin>?,
                     val steamId: String?,
                     val steamIdPartner: String?,
                     val partner: Partner?,
                     val user: Partner?,
                     val surcharge: Int?,
                     val userSurcharge: String?,
                     val status: TradeStatus?,
                     val steamTradeStatus: String?,
                     val steamTradeID: String?,
                     val steamTradeComment: String?,
                     val autoTrade: Boolean?,
                     val premium: Boolean?,
                     val timeAgo: Long?,
                     @SerializedName("datecteate") val createdAt: Date?,
                     var likes: Int?,
                     var didILikeThis: Boolean?,
                     var comments: List<Comment>?,
                     val acceptable: Boolean?) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(TradeItem::class.java.classLoader) as Int?,
        parcel.readValue(TradeItem::class.java.classLoader) as Int?,
        parcel.readValue(TradeItem::class.java.classLoader) as List<Skin>?,
        parcel.readValue(TradeItem::class.java.classLoader) as List<Skin>?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(TradeItem::class.java.classLoader) as Partner?,
        parcel.readValue(TradeItem::class.java.classLoader) as Partner?,
        parcel.readValue(TradeItem::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(TradeItem::class.java.classLoader) as TradeStatus?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(TradeItem::class.java.classLoader) as Boolean?,
        parcel.readValue(TradeItem::class.java.classLoader) as Boolean?,
        parcel.readValue(TradeItem::class.java.classLoader) as Long?,
        parcel.readValue(TradeItem::class.java.classLoader) as Date?,
        parcel.readValue(TradeItem::class.java.classLoader) as Int?,
        parcel.readValue(TradeItem::class.java.classLoader) as Boolean?,
        parcel.readValue(TradeItem::class.java.classLoader) as List<Comment>?,
        parcel.readValue(TradeItem::class.java.classLoader) as Boolean?
    )

    /**
     * writeValue records a type tag before each value, so a null Int, Boolean or list reads back
     * as null. id goes through writeString with no tag and must be non-null, because the reading
     * constructor applies !! to it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(myAllSkinsPrice)
        parcel.writeValue(hisAllSkinsPrice)
        parcel.writeValue(items)
        parcel.writeValue(itemsPartner)
        parcel.writeString(steamId)
        parcel.writeString(steamIdPartner)
        parcel.writeValue(partner)
        parcel.writeValue(user)
        parcel.writeValue(surcharge)
        parcel.writeString(userSurcharge)
        parcel.writeValue(status)
        parcel.writeString(steamTradeStatus)
        parcel.writeString(steamTradeID)
        parcel.writeString(steamTradeComment)
        parcel.writeValue(autoTrade)
        parcel.writeValue(premium)
        parcel.writeValue(timeAgo)
        parcel.writeValue(createdAt)
        parcel.writeValue(likes)
        parcel.writeValue(didILikeThis)
        parcel.writeValue(comments)
        parcel.writeValue(acceptable)
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds CREATOR by name and uses it to rebuild a TradeItem through the reading
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<TradeItem> {
        override fun createFromParcel(parcel: Parcel): TradeItem {
            return TradeItem(parcel)
        }

        override fun newArray(size: Int): Array<TradeItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * If the caller's id equals steamId, the other party is partner, otherwise user. With steamId
     * "A", caller "A" gets partner and caller "B" gets user. A null caller matches only when
     * steamId is also null.
     */
    fun getPartner(userSteamId: String?): Partner? = if (userSteamId == steamId) partner else user

    fun getPartnerItems(userSteamId: String?): List<Skin>? = if (userSteamId == steamId) itemsPartner else items

    /**
     * The item getters use the same test, so for any caller getUser and getPartner return opposite
     * records, and each item list follows its record.
     */
    fun getUser(userSteamId: String?): Partner? = if (userSteamId == steamId) user else partner

    fun getUserItems(userSteamId: String?): List<Skin>? = if (userSteamId == steamId) items else itemsPartner
}
