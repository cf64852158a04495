/*
 * Promo-code reply with coins and codeType; Gson maps JSON scCode to errorCode.
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName
import com.evvadex.skinswipe.data.model.CodeType

data class PromoCodeResponse(
    val status: ResponseStatus,
    @SerializedName("coins")
    val coins: Int?,
    @SerializedName("codeType")
    val codeType: CodeType?,
    @SerializedName("scCode")
    val errorCode: Int?,
    @SerializedName("code")
    val code: Int?
) : BaseResponse {
    /**
     * Success checks status alone, so coins and codeType may still be null.
     */
    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS
    }
}
