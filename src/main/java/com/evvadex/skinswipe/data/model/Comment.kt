/*
 * Holds one user comment that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Only id and name use renamed JSON keys, and the other fields match their Kotlin
 * names. The parcel constructor reads six strings and then the subscriber flag in the same order
 * writeToParcel writes them. getFormattedDate turns the raw date string into display text through
 * the parseDate and formatDate utilities.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.util.formatDate
import com.evvadex.skinswipe.util.parseDate

data class Comment(
    @SerializedName("_id")
    val id: String?,
    val date: String?,
    val comment: String?,
    val steamId: String?,
    @SerializedName("personaname")
    val name: String?,
    val avatar: String?,
    val subscriber: Boolean?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * The safe-call chain returns null when date is null or when parseDate yields null, so callers
     * must handle a missing result.
     */
    fun getFormattedDate(): String? {
        return date?.run {
            parseDate()
        }?.run {
            formatDate()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(date)
        parcel.writeString(comment)
        parcel.writeString(steamId)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeValue(subscriber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java a static CREATOR field, which Android's parcel
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
