/*
 * Steps of the login flow, paired with an optional payload by LoginWrapper.
 */
package com.evvadex.skinswipe.data.model

enum class LoginState {
    LOGIN,
    SKINSWIPE_LOGIN,
    HANDLE_PROFILE,
    GET_PROFILE,
    CHECK_FAMILY,
    ELIGIBILITY_CHECK,
    HANDLE_TRADE_URL,
    ERROR_LOGIN
}
