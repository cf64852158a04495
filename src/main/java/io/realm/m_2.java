/*
 * Declares one accessor pair for a TradeListItem reference named trade.
 */
package io.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;

public interface m_2 {
    TradeListItem realmGet$trade();

    void realmSet$trade(TradeListItem tradeListItem);
}
