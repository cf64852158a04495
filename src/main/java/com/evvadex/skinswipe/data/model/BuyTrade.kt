/*
 * Holds one trade record that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them: id, status, the two skin lists, then four nullable strings. Status and each list are
 * preceded by an int flag, 0 for null and 1 for present. Any change to field order or encoding
 * must therefore be made on both sides together.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuyTrade(
    @SerializedName("_id")
    val id: String,
    @SerializedName("status")
    val status: MarketStatus?,
    @SerializedName("items")
    val items: List<Skin>?,
    @SerializedName("itemsPartner")
    val itemsPartner: List<Skin>?,
    @SerializedName("buyer")
    val buyer: String?,
    @SerializedName("seller")
    val seller: String?,
    @SerializedName("tradeUrl")
    val tradeUrl: String?,
    @SerializedName("code")
    val code: String?
) : Parcelable {
    /**
     * Id is read with !!, so a parcel holding a null id makes construction throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().run { if (this == 0) null else MarketStatus.valueOf(parcel.readString()!!) },
        parcel.readInt().run {
            if (this == 0) null
            else {
                // presence flag is followed by the element count
                val size = parcel.readInt()
                val list = ArrayList<Skin>(size)
                repeat(size) {
                    // Each element is read by Skin's own creator, mirroring the per-element
                    // writeToParcel below. For example, two skins are written as 1, 2, skin, skin,
                    // and an empty list as 1, 0, which stays distinct from a null list written as
                    // 0.
                    list.add(Skin.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readInt().run {
            if (this == 0) null
            else {
                val size = parcel.readInt()
                val list = ArrayList<Skin>(size)
                repeat(size) {
                    list.add(Skin.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    /**
     * The four trailing strings go through writeString directly, because it carries null itself
     * and needs no flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        if (status == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeString(status.name)
        }
        if (items == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(items.size)
            items.forEach { it.writeToParcel(out, flags) }
        }
        if (itemsPartner == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(itemsPartner.size)
            itemsPartner.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(buyer)
        out.writeString(seller)
        out.writeString(tradeUrl)
        out.writeString(code)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuyTrade> {
            override fun createFromParcel(parcel: Parcel): BuyTrade {
                return BuyTrade(parcel)
            }

            override fun newArray(size: Int): Array<BuyTrade?> {
                return arrayOfNulls(size)
            }
        }
    }
}
