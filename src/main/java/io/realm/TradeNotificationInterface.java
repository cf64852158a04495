/*
 * Getter and setter pairs for a trade notification: a RealmList of TradeListItem trades, status
 * and message strings, and an Integer new count.
 */
package io.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;

public interface TradeNotificationInterface {
    RealmList<TradeListItem> realmGet$trades();

    void realmSet$trades(RealmList<TradeListItem> realmList);

    String realmGet$status();

    void realmSet$status(String str);

    String realmGet$message();

    void realmSet$message(String str);

    Integer realmGet$newCount();

    void realmSet$newCount(Integer num);
}
