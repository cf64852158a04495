package com.evvadex.skinswipe.viewmodel.error

/**
 * A trade refused because a user is banned from trading; errorMessage names that user.
 */
class UserBanError(val errorMessage: String?) : Error(errorMessage) {

    fun getError(): String? = errorMessage
}
