/*
 * Request body that carries a list of Steam account ids, serialized as the JSON array steamIds.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class PutSteamFriendsRequest(
    val steamIds: List<String>
)
