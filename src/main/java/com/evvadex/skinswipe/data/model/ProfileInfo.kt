/*
 * Holds profile data read from JSON by Gson and makes it Parcelable so Android can pass it between
 * components. writeToParcel and the secondary constructor form one wire format: both must handle
 * the same sixteen fields in the same order. Strings are written bare, the enum by its constant
 * name, nested statistic through the Parcel's own parcelable support and reviews through its
 * CREATOR. The only mutable field is blackListed.
 */
package com.evvadex.skinswipe.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileInfo(
    @SerializedName("steamId")
    val steamId: String,
    @SerializedName("allSkinsCount")
    val allSkinsCount: Int?,
    @SerializedName("personaname")
    val name: String?,
    @SerializedName("statusMessage")
    val statusMessage: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("profileurl")
    val profileUrl: String?,
    @SerializedName("online")
    val online: Online?,
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("stats")
    val statistic: Statistic?,
    @SerializedName("isFriend")
    val isFriend: Boolean?,
    @SerializedName("friendsCount")
    val friendsCount: Int?,
    @SerializedName("commonFriendsCount")
    val commonFriendsCount: Int?,
    @SerializedName("subscriber")
    val subscriber: Boolean?,
    @SerializedName("blackListed")
    var blackListed: Boolean?,
    @SerializedName("heBlackListedMe")
    val heBlackListedMe: Boolean?,
    @SerializedName("reviews")
    val reviews: Reviews?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Online.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readParcelable(ProfileInfo::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Reviews.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Each write here must match the constructor's read at the same position, or every later field
     * is misread. For example, allSkinsCount = 5 writes 1 then 5, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to Boolean below, which it cannot
        // do on a mutable property.
        val blackListed = this.blackListed
        with(parcel) {
            writeString(steamId)
            if (allSkinsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(allSkinsCount)
            }
            writeString(name)
            writeString(statusMessage)
            writeString(avatar)
            writeString(profileUrl)
            if (online == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The constructor restores this with Online.valueOf, which throws if the stored
                // name no longer matches a constant.
                writeString(online.name)
            }
            writeString(rating)
            // No presence flag here, because writeParcelable records null itself; the constructor
            // reads it back with readParcelable.
            writeParcelable(statistic,flags)
            if (isFriend == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isFriend) 1 else 0)
            }
            if (friendsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(friendsCount)
            }
            if (commonFriendsCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commonFriendsCount)
            }
            if (subscriber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (subscriber) 1 else 0)
            }
            if (blackListed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (blackListed) 1 else 0)
            }
            if (heBlackListedMe == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (heBlackListedMe) 1 else 0)
            }
            if (reviews == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Reviews are written inline without a class name, so the read side must call
                // Reviews.CREATOR directly after checking the flag.
                reviews.writeToParcel(this, flags)
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a field named CREATOR, so this companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<ProfileInfo> {
        override fun createFromParcel(parcel: Parcel): ProfileInfo {
            return ProfileInfo(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProfileInfo?> {
            return arrayOfNulls(size)
        }
    }

}
