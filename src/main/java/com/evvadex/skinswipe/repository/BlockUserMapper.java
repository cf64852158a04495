/*
 * Turns an add-to-blacklist Result into a Completable for flatMapCompletable, completing on a
 * success status and failing otherwise.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.ResponseStatus;
import com.evvadex.skinswipe.model.Result;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.util.Objects;

final class BlockUserMapper<T, R> implements Function<Result, CompletableSource> {
    public static final BlockUserMapper INSTANCE = new BlockUserMapper<>();

    BlockUserMapper() {
    }

    @Override
    public final CompletableSource apply(Result it) {
        if (!Objects.equals(it.getStatus(), ResponseStatus.SUCCESS.getType())) {
            // Unlike the room and list mappers, the error here carries the server's message, with
            // a different code argument.
            throw sneakyThrow(new ErrorNetworkThrowable(null, it.getMessage(), 1, null));
        }
        // An already-completed source makes the outer Completable finish as soon as the success
        // status is seen.
        return Completable.complete();
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
