/*
 * Payment outcome that isSuccess treats as successful only when the status is SUCCESS and the
 * redirect is non-null.
 */
package com.evvadex.skinswipe.data.model

import com.evvadex.skinswipe.data.remote.response.ResponseStatus

data class YandexPaymentResult(
    val status: ResponseStatus,
    val redirect: String?
) {
    fun isSuccess() = status == ResponseStatus.SUCCESS && redirect != null
}
