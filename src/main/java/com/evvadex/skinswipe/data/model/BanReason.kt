/*
 * Ban details are read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order: code, reason,
 * hours, milliseconds. Each nullable number is preceded by an int presence flag, while reason goes
 * through writeString, which can carry null by itself.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BanReason(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("reason")
        val reason: String?,
        @SerializedName("hours")
        val hours: Int?,
        @SerializedName("milliseconds")
        val milliseconds: Long?
) : Parcelable {
    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<BanReason> {
        override fun createFromParcel(parcel: Parcel): BanReason {
            // Each nullable field is preceded by a presence flag (0 = null)
            return BanReason(
                parcel.readInt().let {
                    // A zero flag means the value was null and no payload follows, so the next
                    // read belongs to the following field.
                    if (it == 0) return@let null
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) return@let null
                    parcel.readInt()
                },
                parcel.readInt().let {
                    if (it == 0) return@let null
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<BanReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, code 403 writes 1 then 403, and a null code writes a single 0.
        if (code == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(code)
        }
        out.writeString(reason)
        if (hours == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(hours)
        }
        if (milliseconds == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeLong(milliseconds)
        }
    }
}
