package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

/**
 * One-field body sending a Steam ID under the key steamId.
 */
data class FriendRequest(@SerializedName("steamId") val steamId: String)
