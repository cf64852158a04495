package com.evvadex.skinswipe.viewmodel.error

/**
 * A trade request the Steam trade-offer page refused (no trade URL, items not found ...). The
 * screens show errorMessage, or look for known texts in it.
 */
class TradeUrlError(val errorMessage: String?) : Error(errorMessage) {

    fun getError(): String? = errorMessage
}
