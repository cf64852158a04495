/*
 * Getter and setter pairs for a trade record: steamId and status strings, an Integer total price
 * of all skins, a RealmList of taken Skin items, a linked TradeListItem, and a Long time-ago
 * value.
 */
package io.realm;

import com.evvadex.skinswipe.model.intersection.Skin;
import com.evvadex.skinswipe.model.trade.TradeListItem;

public interface TradeRecordInterface {
    String realmGet$steamId();

    void realmSet$steamId(String str);

    String realmGet$status();

    void realmSet$status(String str);

    Integer realmGet$allSkinsPrice();

    void realmSet$allSkinsPrice(Integer num);

    RealmList<Skin> realmGet$takenSkins();

    void realmSet$takenSkins(RealmList<Skin> realmList);

    TradeListItem realmGet$trade();

    void realmSet$trade(TradeListItem tradeListItem);

    Long realmGet$timeAgo();

    void realmSet$timeAgo(Long l);
}
