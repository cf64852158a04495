/*
 * Realm model wrapping one TradeListItem behind a realmGet$ and realmSet$ accessor pair; a proxy
 * instance has its Realm context injected when it is constructed.
 */
package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RealmTradeItem extends RealmObject {

    private TradeListItem trade;

    static {
        new Companion();
    }

    public RealmTradeItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public TradeListItem realmGet$trade() {
        return trade;
    }

    public void realmSet$trade(TradeListItem trade) {
        this.trade = trade;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
