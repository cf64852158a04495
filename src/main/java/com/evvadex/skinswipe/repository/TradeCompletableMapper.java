/*
 * Turns the response of the create trade call into the Completable that proposeTrade finishes
 * through. One shared instance is used.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class TradeCompletableMapper implements Function<EmptyObjectResponse, CompletableSource> {
    public static final TradeCompletableMapper INSTANCE = new TradeCompletableMapper();

    @Override
    public final Completable apply(EmptyObjectResponse it) {
        // Success or error comes from the response's own convertToCompletable alone.
        return it.convertToCompletable();
    }
}
