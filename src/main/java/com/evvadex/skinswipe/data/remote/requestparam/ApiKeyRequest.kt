/*
 * Gson request body sending one API key string under the key apiKey.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class ApiKeyRequest(
    @SerializedName("apiKey") val apiKey: String
)
