/*
 * Holds one user's record as Gson reads it from JSON. Each property is bound to its wire key
 * through @SerializedName, so a Kotlin name such as name or avatarMedium can differ from its JSON
 * key. Nearly every field is nullable, and a key missing from the JSON leaves that field null.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only statusMessage, tradeUrl and apiKey are var, so they can be changed in place. The rest are
 * fixed after parsing and change only through copy().
 */
data class User(
    @SerializedName("subscriber")
    val subscriber: Boolean?,
    @SerializedName("subExpiration")
    val subExpiration: Date?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("statusMessage")
    var statusMessage: String?,
    @SerializedName("personaname")
    val name: String,
    @SerializedName("tradeUrl")
    var tradeUrl: String?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("avatarmedium")
    val avatarMedium: String?,
    @SerializedName("avatarfull")
    val avatarFull: String?,
    @SerializedName("steamId")
    val steamId: String?,
    @SerializedName("coinCount")
    val coinCount: Int?,
    @SerializedName("fireCoins")
    val fireCoins: Int?,
    @SerializedName("allSkinsCount")
    val allSkinsCount: Int?,
    @SerializedName("allSkinsPrice")
    val allSkinsPrice: Int?,
    @SerializedName("lastSteamItemsUpdate")
    val lastSteamItemsUpdate: Date?,
    @SerializedName("invitationCode")
    val invitationCode: String?,
    @SerializedName("myInvitationCode")
    val myInvitationCode: String?,
    @SerializedName("mySkinInvitationCode")
    val mySkinInvitationCode: String?,
    @SerializedName("mySkinInvitationPoints")
    val mySkinInvitationPoints: Int?,
    @SerializedName("mySkinInvitationUsers")
    val mySkinInvitationUsers: Int?,
    @SerializedName("friends")
    val friends: List<String>?,
    @SerializedName("subsHistory")
    val subsHistory: UserSubHistory?,
    @SerializedName("apiKey")
    var apiKey: String?,
    @SerializedName("mute")
    val mute: Boolean?,
    @SerializedName("muteHours")
    val muteHours: Int?,
    @SerializedName("muteReason")
    val muteReason: String?
) {
    // Has a getter and no backing field, so Gson neither reads nor writes it. A null subscriber
    // counts as false. For example, null gives false and true gives true.
    val isSub: Boolean
        get() = subscriber == true
}
