/*
 * Pairs a LoginState with an untyped payload defaulting to null, so callers must check and cast
 * data themselves.
 */
package com.evvadex.skinswipe.data.model

data class LoginWrapper(
    val loginState: LoginState,
    val data: Any? = null
)
