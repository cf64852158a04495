/*
 * Two ban flags are mapped from the uppercase JSON keys CSGO and TRADEBAN, and both default to
 * false. Parcelling writes them as two ints in declaration order.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Bans (
        @SerializedName("CSGO")
        val csgoBan: Boolean = false,
        @SerializedName("TRADEBAN")
        val tradeBan: Boolean = false
) : Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // Each flag becomes 1 or 0, and createFromParcel treats any nonzero int as true,
                // reading in this same order.
                out.writeInt(if (csgoBan) 1 else 0)
                out.writeInt(if (tradeBan) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Bans> {
                override fun createFromParcel(parcel: Parcel): Bans {
                        return Bans(
                                parcel.readInt() != 0,
                                parcel.readInt() != 0
                        )
                }

                override fun newArray(size: Int): Array<Bans?> {
                        return arrayOfNulls(size)
                }
        }

}
