package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Map specified [EmptyObjectResponse] to [Completable]
 *
 * @throws ErrorNetworkThrowable if response status is not correct
 */
final class DeleteBetMapper<T, R> implements Function<EmptyObjectResponse, CompletableSource> {

    public static final DeleteBetMapper INSTANCE = new DeleteBetMapper();

    @Override
    public final CompletableSource apply(EmptyObjectResponse it) {
        // A reply with a false success flag fails the Completable with the server's code and
        // message.
        if (!it.isSuccess()) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        return Completable.complete();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast is unchecked, so the throwable leaves as it is, whatever its declared type.
        throw (E) throwable;
    }
}
