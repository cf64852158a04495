/*
 * Lists the eight accessor pairs that s_2 implements. Each one has a column registered in s_2's
 * createExpectedObjectSchemaInfo, so a field added here needs a matching column there.
 */
package io.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;

public interface t_2 {
    String realmGet$type();
    void realmSet$type(String value);
    String realmGet$steamId();
    void realmSet$steamId(String value);
    String realmGet$message();
    void realmSet$message(String value);
    String realmGet$room();
    void realmSet$room(String value);
    String realmGet$avatar();
    void realmSet$avatar(String value);
    String realmGet$userName();
    void realmSet$userName(String value);
    String realmGet$date();
    void realmSet$date(String value);
    TradeListItem realmGet$trade();
    void realmSet$trade(TradeListItem value);
}
