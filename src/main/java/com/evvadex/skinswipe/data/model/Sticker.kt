/*
 * Describes a sticker read from JSON that can also be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same field order: name, then slot, wear
 * and price each preceded by a presence flag, then img. CREATOR gives the framework access to the
 * Parcel constructor.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Sticker(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slot")
    val slot: Int?,
    @SerializedName("wear")
    val wear: Double?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("img")
    val img: String?
) : Parcelable {
    /**
     * Each nullable number starts with a flag int: 0 means null and no value follows, otherwise
     * the value comes next, so slot 3 is read as 1 then 3.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        if(source.readInt() == 0){null}else{source.readInt()},
        if(source.readInt() == 0){null}else{source.readDouble()},
        if(source.readInt() == 0){null}else{source.readDouble()},
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        // Parcel has no nullable primitives, so slot, wear and price each carry a flag before
        // their value.
        if(slot == null){
            writeInt(0)
        }else {
            dest.writeInt(1)
            writeInt(slot)
        }
        if(wear == null){
            writeInt(0)
        }else {
            dest.writeInt(1)
            writeDouble(wear)
        }
        if(price == null){
            writeInt(0)
        }else {
            dest.writeInt(1)
            writeDouble(price)
        }
        writeString(img)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = object : Parcelable.Creator<Sticker> {
            override fun createFromParcel(source: Parcel): Sticker = Sticker(source)

            override fun newArray(size: Int): Array<Sticker?> = arrayOfNulls(size)
        }
    }
}
