/*
 * Holds one chat message, read from JSON by Gson using the annotated keys, and flattens it into an
 * Android Parcel and back. writeToParcel and createFromParcel must agree on field order: six
 * strings, then the date, then an optional trade written after a presence flag.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.ui.chat.RoomType
import java.util.Date

data class Message(
    @SerializedName("type")
    var type: String?,
    @SerializedName("steamId")
    val steamId: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("room")
    val room: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("date")
    val date: Date?,
    @SerializedName("trade")
    val trade: TradeItem?
):Parcelable {

    /**
     * True only when room is non-null and contains the premium room value as a substring, so a
     * null room gives false.
     */
    fun isPremiumChat():Boolean = room?.contains(RoomType.PREMIUM.value) == true

    /**
     * The write order here is the contract that createFromParcel reads back, so adding, removing
     * or reordering a field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(steamId)
            writeString(message)
            writeString(room)
            writeString(avatar)
            writeString(userName)
            writeSerializable(date)
            // presence flag, then the trade itself
            if (trade == null) {
                writeInt(0)
            } else {
                writeInt(1)
                trade.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Reads fields in the order they were written. A 0 flag means no trade follows, and
            // nothing more is read.
            return Message(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else TradeItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
