package com.evvadex.skinswipe.viewmodel.error

/**
 * A trade refused because one side is on a trade hold; errorMessage is the server's comment, which
 * names the user on hold. Shown in the newer modal dialog.
 */
class TradeUrlErrorNewModal(val errorMessage: String?) : Error(errorMessage)
