/*
 * Guards the trade URL in a doOnSuccess step: a null or empty string throws
 * TradeRejectedException, which RxJava turns into an error of the stream, while any non-empty
 * string passes untouched.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.steamweb.TradeRejectedException;

import io.reactivex.functions.Consumer;

final class EmptyUrlChecker implements Consumer<String> {
    public static final EmptyUrlChecker INSTANCE = new EmptyUrlChecker();

    @Override
    public final void accept(String it) {
        if (it == null || it.length() == 0) {
            throw sneakyThrow(new TradeRejectedException(null, 1, null));
        }
    }

    // Throws a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
