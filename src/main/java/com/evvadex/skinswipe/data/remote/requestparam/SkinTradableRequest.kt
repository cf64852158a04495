/*
 * Request body that pairs one asset identifier with a clear flag; both are required.
 */
package com.evvadex.skinswipe.data.remote.requestparam

data class SkinTradableRequest(
        val asset: String,
        val clear: Boolean
)
