package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.steamweb.TradeRejectedException;

import io.reactivex.functions.Consumer;

final class EmptyUrlChecker implements Consumer<String> {
    public static final EmptyUrlChecker INSTANCE = new EmptyUrlChecker();

    @Override
    public final void accept(String it) throws TradeRejectedException {
        // A null or empty url fails the trade-page stream with TradeRejectedException.
        if (it == null || it.length() == 0) {
            throw new TradeRejectedException(null, 1, null);
        }
    }
}
