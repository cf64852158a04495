/*
 * Declares accessor pairs for the status and message strings and for a TradeListItem link.
 */
package io.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;

public interface t3 {
    String realmGet$status();
    void realmSet$status(String value);
    String realmGet$message();
    void realmSet$message(String value);
    TradeListItem realmGet$trade();
    void realmSet$trade(TradeListItem value);
}
