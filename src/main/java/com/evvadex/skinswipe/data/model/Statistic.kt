/*
 * Holds nine trade and auction counters that Gson reads from JSON and that can pass between
 * Android components in a Parcel. Three derived sums group them.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Statistic(
    @SerializedName("gotTrades")
    val gotTrades: Int,
    @SerializedName("createdTrades")
    val createdTrades: Int,
    @SerializedName("finishedTrades")
    val finishedTrades: Int,
    @SerializedName("acceptedTrades")
    val acceptedTrades: Int,
    @SerializedName("createdAutoTrades")
    val createdAutoTrades: Int,
    @SerializedName("finishedAutoTrades")
    val finishedAutoTrades: Int,
    @SerializedName("createdAuctions")
    val createdAuctions: Int,
    @SerializedName("finishedAuctions")
    val finishedAuctions: Int,
    @SerializedName("successfulAuctions")
    val successfulAuctions: Int
) : Parcelable {
    /**
     * Reads the nine ints in exactly the order writeToParcel writes them. Reordering either side
     * would silently swap counters.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Adds the four trade counters. For example, 2 got, 1 accepted, 3 finished and 4 created give
     * 10. This is plain Int addition, which wraps on overflow.
     */
    val sumTrades get() = gotTrades + acceptedTrades + finishedTrades + createdTrades

    val sumAutoTrades get() = createdAutoTrades + finishedAutoTrades

    /**
     * successfulAuctions is not included in this sum.
     */
    val sumAuctions get() = createdAuctions + finishedAuctions

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(gotTrades)
        parcel.writeInt(createdTrades)
        parcel.writeInt(finishedTrades)
        parcel.writeInt(acceptedTrades)
        parcel.writeInt(createdAutoTrades)
        parcel.writeInt(finishedAutoTrades)
        parcel.writeInt(createdAuctions)
        parcel.writeInt(finishedAuctions)
        parcel.writeInt(successfulAuctions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so Android's Parcelable machinery can find it. newArray returns an array
     * of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Statistic> {
        override fun createFromParcel(parcel: Parcel): Statistic {
            return Statistic(parcel)
        }

        override fun newArray(size: Int): Array<Statistic?> {
            return arrayOfNulls(size)
        }
    }
}
