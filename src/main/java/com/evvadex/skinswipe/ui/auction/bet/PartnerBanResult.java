/*
 * Shared singleton Callable returning PARTNER_BAN, the value sendSevenDayTrade emits once
 * confirmBet completes.
 */
package com.evvadex.skinswipe.ui.auction.bet;

import com.evvadex.skinswipe.ui.trade.TradeFailure;

import java.util.concurrent.Callable;

final class PartnerBanResult<V> implements Callable<TradeFailure> {

    public static final PartnerBanResult INSTANCE = new PartnerBanResult();

    @Override
    public final TradeFailure call() {
        return TradeFailure.PARTNER_BAN;
    }

}
