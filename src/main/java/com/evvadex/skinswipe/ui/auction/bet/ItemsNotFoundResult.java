/*
 * Shared singleton Callable returning ITEMS_NOT_FOUND, the value sendNotFoundTrade emits once
 * confirmBet completes.
 */
package com.evvadex.skinswipe.ui.auction.bet;

import com.evvadex.skinswipe.ui.trade.TradeFailure;

import java.util.concurrent.Callable;

final class ItemsNotFoundResult<V> implements Callable<TradeFailure> {

    public static final ItemsNotFoundResult INSTANCE = new ItemsNotFoundResult();

    @Override
    public final TradeFailure call() {
        return TradeFailure.ITEMS_NOT_FOUND;
    }

}
