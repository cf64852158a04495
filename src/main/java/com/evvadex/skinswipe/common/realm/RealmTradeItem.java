package com.evvadex.skinswipe.common.realm;

import com.evvadex.skinswipe.model.trade.TradeListItem;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m_2;

/**
 * Realm model that holds a single TradeListItem through the realmGet$trade and realmSet$trade
 * accessors.
 */
public class RealmTradeItem extends RealmObject implements m_2 {

    private TradeListItem trade;

    static {
        new Companion();
    }

    public RealmTradeItem() {
        // Only Realm proxy subclasses take this branch; a plain instance created with new skips
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).q();
        }
    }

    @Override
    public TradeListItem realmGet$trade() {
        return trade;
    }

    @Override
    public void realmSet$trade(TradeListItem trade) {
        this.trade = trade;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
