/*
 * Wraps a BuyTrade with an optional Steam trade id for use as a Parcelable. The BuyTrade's own
 * encoding comes first, then the id string, and createFromParcel reads them back in that order.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

data class BuySteamTrade(
        val buyTrade: BuyTrade,
        val steamTradeId: String? = null
) : Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                // Nothing marks where the nested BuyTrade data ends, so its reader must consume
                // exactly what it wrote, or steamTradeId is read from the wrong position.
                buyTrade.writeToParcel(out, flags)
                out.writeString(steamTradeId)
        }
        companion object CREATOR : Parcelable.Creator<BuySteamTrade> {
                override fun createFromParcel(parcel: Parcel): BuySteamTrade {
                        return BuySteamTrade(
                                BuyTrade.CREATOR.createFromParcel(parcel),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<BuySteamTrade?> {
                        return arrayOfNulls(size)
                }
        }
}
