/*
 * Request body that wraps one non-null Bans value in its bans field.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class BansRequest(
    val bans: Bans
)
