/*
 * Holds a dated price point that Gson reads from JSON and that Android passes through a Parcel, so
 * the Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SkinPrice(
    @SerializedName("date") val date: Date?,
    @SerializedName("price") val price: Float?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        // a leading 0 marks a missing price
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )

    /**
     * Writes the date, then a 0/1 flag before any float so a null price survives: price 2.5 writes
     * 1 then 2.5, null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it when rebuilding SkinPrice from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SkinPrice> {
        override fun createFromParcel(parcel: Parcel): SkinPrice = SkinPrice(parcel)

        override fun newArray(size: Int): Array<SkinPrice?> = arrayOfNulls(size)
    }


}
