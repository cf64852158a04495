package com.evvadex.skinswipe.viewmodel.error

/**
 * A trade refused because a user's items are on a Steam trade hold; errorMessage names that user.
 */
class TradeHoldError(val errorMessage: String?) : Error(errorMessage)
