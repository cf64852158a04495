/*
 * Names the two stages a buy trade flow can report.
 */
package com.evvadex.skinswipe.data.model

enum class BuyTradeState {
    CREATE_TRADE, COMPLETE
}
