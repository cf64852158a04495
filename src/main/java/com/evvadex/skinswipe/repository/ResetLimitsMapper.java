/*
 * Maps a reset-limit response to a Completable, which errors with ErrorNetworkThrowable when the
 * backend reports failure.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class ResetLimitsMapper<T, R> implements Function<EmptyObjectResponse, CompletableSource> {

    public static final ResetLimitsMapper INSTANCE = new ResetLimitsMapper();

    @Override
    public final CompletableSource apply(EmptyObjectResponse it) {
        if (!it.isSuccess()) {
            // Thrown inside flatMapCompletable, this becomes the stream's error and carries the
            // response's code and message.
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        // Nothing from the body is needed on success.
        return Completable.complete();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The erased cast lets any Throwable escape without a throws clause.
        throw (E) throwable;
    }
}
