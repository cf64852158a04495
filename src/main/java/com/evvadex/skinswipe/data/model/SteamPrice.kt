/*
 * Wraps an optional Steam price from JSON key "steam" and an optional manual flag from "manual".
 * Both may be null, and the pair can travel in a Parcel.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SteamPrice(
    @SerializedName("steam") val price: Price?,
    @SerializedName("manual") val manual: Boolean?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(SteamPrice::class.java.classLoader) as Price?,
        parcel.readValue(SteamPrice::class.java.classLoader) as Boolean?
    )

    /**
     * writeValue records each value's type, so nulls survive the round trip. Price has to be a
     * type that writeValue supports.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(price)
        parcel.writeValue(manual)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SteamPrice> {
        override fun createFromParcel(parcel: Parcel): SteamPrice {
            return SteamPrice(parcel)
        }

        override fun newArray(size: Int): Array<SteamPrice?> {
            return arrayOfNulls(size)
        }
    }
}
