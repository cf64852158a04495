/*
 * Four screen kinds, each read by Gson from its lowercase JSON name and also exposed through type.
 */
package com.evvadex.skinswipe.data.model

import com.google.gson.annotations.SerializedName

enum class AdScreenType(val type: String) {
    @SerializedName("market")
    MARKET("market"),
    @SerializedName("trades")
    TRADES("trades"),
    @SerializedName("auctions")
    AUCTIONS("auctions"),
    @SerializedName("people")
    PEOPLE("people")
}
