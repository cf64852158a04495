/*
 * Keeps a subscription's type, token and creation date as nullable strings and moves them through
 * a Parcel.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

data class Subscription(
    val subType: String?,
    val token: String?,
    val dateCreate: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null and readString returns it, so a missing field comes back as null
     * after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subType)
        parcel.writeString(token)
        parcel.writeString(dateCreate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild Subscription objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(parcel)
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }
}
