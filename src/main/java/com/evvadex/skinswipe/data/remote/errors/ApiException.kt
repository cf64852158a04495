package com.evvadex.skinswipe.data.remote.errors

import com.evvadex.skinswipe.data.remote.response.Errors

/**
 * A request the server (or a server script) refused: the error codes it gave in [response], and
 * its text as the message.
 */
class ApiException @JvmOverloads constructor(
    val response: Errors = Errors(emptyList()),
    message: String? = null
) : Exception(message)
