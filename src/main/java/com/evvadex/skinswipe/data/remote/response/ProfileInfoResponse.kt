/*
 * Server reply wrapping a ProfileInfo; it succeeds only when status is SUCCESS and profile is
 * non-null.
 */
package com.evvadex.skinswipe.data.remote.response

import com.evvadex.skinswipe.data.model.ProfileInfo

data class ProfileInfoResponse(
    val status: ResponseStatus,
    val profile: ProfileInfo?,
    val message: String?,
    val code: Int?
) : BaseResponse {
    override fun isSuccess(): Boolean {
        return status == ResponseStatus.SUCCESS && profile != null
    }
}
