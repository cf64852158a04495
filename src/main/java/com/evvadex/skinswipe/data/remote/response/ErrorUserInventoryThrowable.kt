/*
 * Throwable carrying an optional code and unban time alongside its message.
 */
package com.evvadex.skinswipe.data.remote.response

class ErrorUserInventoryThrowable(
    val code: Int? = null,
    message: String? = null,
    val unbanDate: Long? = null,
) : Throwable(message)
