/*
 * Models an exchange reply whose skins are read from the JSON key userItems; success needs a
 * SUCCESS status and a non-null item list.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.model.intersection.Skin

data class ExchangeResponse(
    val status: ResponseStatus,
    @SerializedName("userItems") val items: List<Skin>?,
    val message: String?,
    val code: Int?
) : BaseResponse {

    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && items != null
    }

}
