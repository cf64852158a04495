/*
 * Shared singleton Callable returning USER_BAN, the value deleteBetOnUserBan emits once confirmBet
 * completes.
 */
package com.evvadex.skinswipe.ui.auction.bet;

import com.evvadex.skinswipe.ui.trade.TradeFailure;

import java.util.concurrent.Callable;

final class UserBanResult<V> implements Callable<TradeFailure> {

    public static final UserBanResult INSTANCE = new UserBanResult();

    @Override
    public final TradeFailure call() {
        return TradeFailure.USER_BAN;
    }

}
