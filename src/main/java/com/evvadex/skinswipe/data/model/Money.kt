/*
 * Holds a count and an image string, read by Gson and passed through a Parcel, with a flag int
 * marking whether the count is null.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Money(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("img")
    val img: String?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the count itself
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Money> {
        override fun createFromParcel(parcel: Parcel): Money {
            // The flag is read first. For 0, the count is null and no second int is read;
            // otherwise the next int is the count. img follows in both cases, matching the write
            // order.
            return Money(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Money?> {
            return arrayOfNulls(size)
        }
    }
}
