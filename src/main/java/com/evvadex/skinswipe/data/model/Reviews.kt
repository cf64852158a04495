/*
 * Holds a review summary that Gson fills from the JSON keys avg, count and hasReviewed, and passes
 * it between Android components as a Parcelable. Each nullable field is written as an int presence
 * flag (0 for null, 1 otherwise) followed by its value. The Parcel constructor reads them back in
 * the same order, so the two must be changed together.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reviews(
    @SerializedName("avg") val avg: Double?,
    @SerializedName("count") val count: Int?,
    @SerializedName("hasReviewed") val hasReviewed: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        avg = if (parcel.readInt() == 0) null else parcel.readDouble(),
        count = if (parcel.readInt() == 0) null else parcel.readInt(),
        hasReviewed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (avg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(avg)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (hasReviewed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is written as an int, true as 1 and false as 0, and the reader turns any
            // nonzero value back into true.
            parcel.writeInt(if (hasReviewed) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Reviews> {
        override fun createFromParcel(parcel: Parcel): Reviews {
            return Reviews(parcel)
        }

        override fun newArray(size: Int): Array<Reviews?> {
            return arrayOfNulls(size)
        }
    }

}
