/*
 * Three outcome states that AcceptTradeWrapper carries alongside a trade; they have no serialized
 * names.
 */
package com.evvadex.skinswipe.data.model

enum class AcceptTradeState{
    REJECT_TRADE,
    TRADE_STATUS_PUSH,
    SEND_STEAM_ERROR,
}
