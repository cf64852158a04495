package com.evvadex.skinswipe.data.remote.response

import f.b.b_2

data class NewEmptyObjectResponse(
    val success: Boolean,
    val error: String?
) : BaseResponse {

    override fun isSuccess(): Boolean = success

    /**
     * On failure this throws ErrorNetworkThrowable with the server's error text.
     */
    fun convertToCompletable(): b_2 {
        return if (isSuccess()) b_2.e() else throw ErrorNetworkThrowable(errorMessage = error)
    }
}
