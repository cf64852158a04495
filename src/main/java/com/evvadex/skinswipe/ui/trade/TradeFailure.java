/*
 * Reasons a trade failed, which TradeViewModel's rejection flows publish through failureResult.
 */
package com.evvadex.skinswipe.ui.trade;

public enum TradeFailure {
    USER_BAN,
    PARTNER_BAN,
    ITEMS_NOT_FOUND
}
