/*
 * Top-level wrapper whose JSON "iteminfo" object holds the sticker details.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

data class StickersFloat(
    @SerializedName("iteminfo") val itemInfo: StickersInfo
)
