package com.evvadex.skinswipe.data.remote.socket

import com.evvadex.skinswipe.data.model.SocketEvent

/**
 * One event received on the app socket, with its payload as the socket client delivered it.
 */
data class SocketMessage(
    val event: SocketEvent,
    val data: Any?
)
