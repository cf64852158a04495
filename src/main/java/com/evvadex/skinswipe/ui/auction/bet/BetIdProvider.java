/*
 * Callable that returns the bet id captured at construction, so deleteBet's completed confirmation
 * emits that id.
 */
package com.evvadex.skinswipe.ui.auction.bet;

import java.util.concurrent.Callable;

final class BetIdProvider<V> implements Callable<String> {

    BetIdProvider(String betId) {
        this.betId = betId;
    }

    final String betId;

    @Override
    public final String call() {
        return betId;
    }

}
