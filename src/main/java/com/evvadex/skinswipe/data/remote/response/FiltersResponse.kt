/*
 * Models a filters reply with two optional filter blocks, read from the JSON keys "730" and "570".
 */
package com.evvadex.skinswipe.data.remote.response

import com.google.gson.annotations.SerializedName

data class FiltersResponse(
    val status: ResponseStatus,
    @SerializedName("730") val csFiltersResponse: CSFiltersResponse?,
    @SerializedName("570") val dotaFiltersResponse: DotaFiltersResponse?,
    val message: String?,
    val code: Int?
) : BaseResponse {

    override fun isSuccess(): Boolean {
        // Only the status is checked, so either filter block may still be null when this returns
        // true.
        return status == ResponseStatus.SUCCESS
    }
}
