/*
 * Gson response model holding one nullable status string read from the JSON "status" key.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class InventoriesStatus(
    @SerializedName("status") val status: String?
)
