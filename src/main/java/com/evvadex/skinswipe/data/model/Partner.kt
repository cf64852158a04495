/*
 * Holds account data (counts, persona name, avatar strings, trade URL, Steam id, subscription and
 * bans) read from JSON, and makes it Parcelable. The Parcel constructor and writeToParcel must
 * handle the eleven fields in the same order. CREATOR builds each instance through that
 * constructor. Nullable values go through writeValue and readValue, so nulls come back as null.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.evvadex.skinswipe.model.user.Bans

import com.google.gson.annotations.SerializedName

import io.realm.RealmList

data class Partner(
    val allSkinsCount: Int?,
    val coinCount: Int?,
    @SerializedName("personaname")
    val name: String?,
    val avatar: String?,
    @SerializedName("avatarmedium")
    val avatarMedium: String?,
    @SerializedName("avatarfull")
    val avatarFull: String?,
    val tradeUrl: String?,
    val steamId: String?,
    val subscriber: Boolean?,
    val subInfo: RealmList<Subscription>?,
    val bans: Bans?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Partner::class.java.classLoader) as Int?,
        parcel.readValue(Partner::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Partner::class.java.classLoader) as Boolean?,
        (parcel.readValue(Partner::class.java.classLoader) as List<Subscription>?)?.let { RealmList<Subscription>().apply { addAll(it) } },
        (parcel.readValue(Partner::class.java.classLoader) as Boolean?)?.let { Bans().apply { setCSGO(it) } }
    )

    /**
     * The write order must match the constructor's read order, or every later field is read into
     * the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(allSkinsCount)
        parcel.writeValue(coinCount)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(avatarMedium)
        parcel.writeString(avatarFull)
        parcel.writeString(tradeUrl)
        parcel.writeString(steamId)
        parcel.writeValue(subscriber)
        // Written as a plain ArrayList copy, then rebuilt as a new RealmList on read.
        parcel.writeValue(subInfo?.let { ArrayList<Subscription>(it) })
        // Only getCSGO is written, so the read side gets a fresh Bans with just that flag set, and
        // a null bans stays null.
        parcel.writeValue(bans?.getCSGO())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner {
            return Partner(parcel)
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }
}
