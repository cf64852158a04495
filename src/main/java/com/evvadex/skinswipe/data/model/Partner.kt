package com.evvadex.skinswipe.data.model

import com.evvadex.skinswipe.model.user.Bans

import com.google.gson.annotations.SerializedName

import io.realm.RealmList

/**
 * Unannotated fields use their own names as JSON keys; only name and the medium and full avatars
 * are renamed.
 */
data class Partner(
    val allSkinsCount: Int?,
    val coinCount: Int?,
    @SerializedName("personaname")
    val name: String?,
    val avatar: String?,
    @SerializedName("avatarmedium")
    val avatarMedium: String?,
    @SerializedName("avatarfull")
    val avatarFull: String?,
    val tradeUrl: String?,
    val steamId: String?,
    val subscriber: Boolean?,
    val subInfo: RealmList<Subscription>?,
    val bans: Bans?
)
