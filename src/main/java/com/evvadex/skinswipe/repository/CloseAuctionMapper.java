/*
 * Turns the close-auction response into a Completable. It completes on success and otherwise
 * throws ErrorNetworkThrowable inside flatMapCompletable, so the stream errors.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class CloseAuctionMapper<T, R> implements Function<EmptyObjectResponse, CompletableSource> {

    public static final CloseAuctionMapper INSTANCE = new CloseAuctionMapper();

    @Override
    public final CompletableSource apply(EmptyObjectResponse it) {
        if (!it.isSuccess()) {
            // The backend's code and message travel with the error.
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        // Nothing in the response body is needed, so success maps to an already-completed source.
        return Completable.complete();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The erased cast lets the throwable leave without a throws clause.
        throw (E) throwable;
    }
}
