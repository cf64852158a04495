/*
 * Holds one chat list entry that Gson can fill from its @Expose fields, Realm can store as a
 * RealmObject, and Android can pass between components as a Parcelable. Parceling runs in two
 * mirrored halves: writeToParcel emits the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both halves must change
 * together.
 */
package com.evvadex.skinswipe.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.realm.RealmObject

open class ChatItem() : RealmObject(), Parcelable {

    @Expose
    var message: String? = null

    @Expose
    var name: String? = null

    @Expose
    var userName: String? = null

    @Expose
    var avatar: String? = null

    @Expose
    var updatedAt: String? = null

    @Expose
    var steamId: String? = null

    @Expose
    var lastMessage: ChatInfoItem? = null

    @Expose
    var newMessages: Int? = null

    @Expose
    var abuser: Boolean? = null

    @Expose
    var sticky: Boolean? = null

    var allSkinsCount: Int = 0

    var heBlackListedMe: Boolean = false

    var blackListed: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them. Because writeValue and
     * readValue keep a null Int or Boolean as null, the as? casts pass that null through.
     */
    constructor(parcel: Parcel) : this() {
        message = parcel.readString()
        name = parcel.readString()
        userName = parcel.readString()
        avatar = parcel.readString()
        updatedAt = parcel.readString()
        steamId = parcel.readString()
        lastMessage = parcel.readParcelable(ChatInfoItem::class.java.classLoader)
        newMessages = parcel.readValue(Int::class.java.classLoader) as? Int
        abuser = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        sticky = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        allSkinsCount = parcel.readInt()
        // This cast has no null branch, but writeToParcel always writes these two as non-null
        // Booleans, so the round trip holds.
        heBlackListedMe = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        blackListed = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    fun isPremiumOrSupport() = steamId == ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(name)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeString(updatedAt)
        parcel.writeString(steamId)
        parcel.writeParcelable(lastMessage, flags)
        parcel.writeValue(newMessages)
        parcel.writeValue(abuser)
        parcel.writeValue(sticky)
        parcel.writeInt(allSkinsCount)
        parcel.writeValue(heBlackListedMe)
        parcel.writeValue(blackListed)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChatItem(message=$message, name=$name, userName=$userName, avatar=$avatar, updatedAt=$updatedAt, steamId=$steamId, lastMessage=$lastMessage, newMessages=$newMessages, abuser=$abuser, sticky=$sticky, allSkinsCount=$allSkinsCount, heBlackListedMe=$heBlackListedMe, blackListed=$blackListed)"
    }

    companion object CREATOR : Parcelable.Creator<ChatItem> {
        override fun createFromParcel(parcel: Parcel): ChatItem {
            return ChatItem(parcel)
        }

        override fun newArray(size: Int): Array<ChatItem?> {
            return arrayOfNulls(size)
        }
    }
}
