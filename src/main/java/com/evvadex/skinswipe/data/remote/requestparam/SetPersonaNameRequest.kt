/*
 * Request body for a new display name, sent under the all-lowercase JSON key personaname.
 */
package com.evvadex.skinswipe.data.remote.requestparam

import com.google.gson.annotations.SerializedName

data class SetPersonaNameRequest(
    @SerializedName("personaname") val personaName: String
)
