/*
 * Describes a chat room that Gson builds from JSON and passes between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them. That order is four strings, the serialized date and steamId, then each nullable message,
 * number or flag behind an int marker that is 0 for null and 1 otherwise. The update time, last
 * message, unread count and blacklist state are mutable, so they can be changed on an existing
 * room.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Room(
    @SerializedName("message") val message: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("updatedAt") var updatedAt: Date?,
    @SerializedName("steamId") val steamId: String?,
    @SerializedName("lastMessage") var lastMessage: Message?,
    @SerializedName("newMessages") var newMessages: Int?,
    @SerializedName("abuser") val abuser: Boolean?,
    @SerializedName("sticky") val sticky: Boolean?,
    @SerializedName("allSkinsCount") val allSkinsCount: Int?,
    @SerializedName("heBlackListedMe") val heBlackListedMe: Boolean?,
    @SerializedName("blackListed") var blackListed: Boolean?
) : Parcelable {
    /**
     * Arguments are positional and follow the parameter order. A present lastMessage is rebuilt by
     * Message.CREATOR, which reads on from the same parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String?,
        parcel.readString() as String?,
        parcel.readString() as String?,
        parcel.readString() as String?,
        parcel.readSerializable() as Date?,
        parcel.readString() as String?,
        if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Returns null when name is null. Otherwise it returns whether name contains the exact
     * lowercase text premium, so the check is case-sensitive.
     */
    fun isPremium() = name?.contains("premium")
    /**
     * True only when steamId equals the string "1". A null steamId gives false rather than null.
     */
    fun isPremiumOrSupport() = steamId == "1"
    /**
     * Follows the same null and case-sensitive rules as isPremium, but matches support.
     */
    fun isSupport() = name?.contains("support")
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        // Java serialization writes null itself, so updatedAt needs no presence marker.
        parcel.writeSerializable(updatedAt)
        parcel.writeString(steamId)
        if (lastMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested message's fields follow its marker inline in this parcel.
            lastMessage?.writeToParcel(parcel, flags)
        }
        if (newMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newMessages?.let { parcel.writeInt(it) }
        }
        if (abuser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (abuser) 1 else 0)
        }
        if (sticky == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sticky) 1 else 0)
        }
        if (allSkinsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allSkinsCount)
        }
        if (heBlackListedMe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (heBlackListedMe) 1 else 0)
        }
        if (blackListed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // blackListed is a var, so it cannot be smart-cast after the null check, and comparing
            // with true yields the same 1 or 0.
            parcel.writeInt(if (blackListed == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(parcel)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }

}
