/*
 * Holds a user profile that Realm persists and Gson maps to and from JSON. Only the fields marked
 * @Expose are read or written by a Gson built to require that annotation. The other fields still
 * persist in Realm unless they are marked @Ignore.
 */
package com.evvadex.skinswipe.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.Locale

open class User : RealmObject() {

    @Expose
    var steamId: String? = null

    @Expose
    var personaname: String? = null

    @Expose
    var profileurl: String? = null

    @Expose
    var avatar: String? = null

    @Expose
    var avatarmedium: String? = null

    @Expose
    var avatarfull: String? = null

    @Expose
    var social: Social? = null

    @Expose
    var coinCount: Int? = null

    @Expose
    var email: String? = null

    @Expose
    var statusMessage: String? = null

    @Expose
    var xAccessToken: RealmList<String>? = null

    @SerializedName("invitationCode")
    var invitationCodeMy: String? = null

    // Exposed in upper case regardless of how it was stored
    @SerializedName("myInvitationCode")
    var invitationCodeForUsers: String? = null
        get() = field?.uppercase(Locale.getDefault())

    /**
     * Has no annotations, so Realm stores it and it stays false until set.
     */
    var isWishlistDone: Boolean = false

    @Expose
    var subInfo: RealmList<Subscription>? = null

    @Expose
    var playerBans: PlayerBans? = null

    // Not persisted by Realm
    @Ignore
    var subExpiration: String? = null

    @Expose
    var subsHistory: SubHistory? = null

    @Expose
    var allSkinsCount: Int? = null

    @Expose
    var mySkinInvitationCode: String? = null

    @Expose
    var mySkinInvitationUsers: Int? = null

    @Expose
    var mySkinInvitationPoints: Int? = null
}
