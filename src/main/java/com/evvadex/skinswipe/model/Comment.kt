/*
 * Carries one comment with author details and like counts, which Gson fills using the _id and
 * personaname keys, and which Android passes between components as a Parcelable. The secondary
 * constructor rebuilds exactly what writeToParcel stored, because both use the same field order.
 */
package com.evvadex.skinswipe.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.util.DateParser
import com.evvadex.skinswipe.util.DateFormatsKt

data class Comment(
    @SerializedName("_id")
    val id: String?,
    val date: String?,
    val comment: String?,
    val steamId: String?,
    @SerializedName("personaname")
    val name: String?,
    val avatar: String?,
    val subscriber: Boolean?,
    val likes: Int? = null,
    val dislikes: Int? = null
) : Parcelable {
    /**
     * Recomputed on every read. It is null when date is null or the parser returns null, so the
     * chat formatter only ever gets parsed values.
     */
    val formattedDate: String?
        get() = date?.let { DateParser.parse(it) }?.let { DateFormatsKt.getDateForChat(it) }

    /**
     * Reads must follow writeToParcel's order exactly. readValue restores the boxed nullable
     * Boolean and Ints, and gives null back wherever null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(comment)
        parcel.writeString(steamId)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeValue(subscriber)
        parcel.writeValue(likes)
        parcel.writeValue(dislikes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

}
