/*
 * Turns an accept-trade response into a Completable for flatMapCompletable, leaving any status
 * handling to the response itself.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class AcceptTradeMapper<T, R> implements Function<EmptyObjectResponse, CompletableSource> {

    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final AcceptTradeMapper INSTANCE = new AcceptTradeMapper();

    @Override
    public final Completable apply(EmptyObjectResponse it) {
        return it.convertToCompletable();
    }
}
