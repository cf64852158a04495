/*
 * Rejects an empty trade URL emitted by the trade page watcher, so proposeTrade never tries to
 * save a blank URL.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.steamweb.TradeRejectedException;

import io.reactivex.functions.Consumer;

final class UrlNotEmptyCheck implements Consumer<String> {
    public static final UrlNotEmptyCheck INSTANCE = new UrlNotEmptyCheck();

    @Override
    public final void accept(String item) {
        // Both null and zero-length count as missing; the thrown TradeRejectedException becomes
        // the stream's error, and the later steps of proposeTrade are skipped.
        if (item == null || item.length() == 0) {
            throw sneakyThrow(new TradeRejectedException(null, 1, null));
        }
    }

    // Throws a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked exception escape without a throws clause; the method
        // never returns.
        throw (T) thrown;
    }
}
