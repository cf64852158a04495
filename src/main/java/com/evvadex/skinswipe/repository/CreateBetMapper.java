/*
 * Maps an empty-body trade response to a Completable for flatMapCompletable: success completes at
 * once, and any other response throws ErrorNetworkThrowable carrying the response's code and
 * message.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class CreateBetMapper implements Function<EmptyObjectResponse, CompletableSource> {
    public static final CreateBetMapper INSTANCE = new CreateBetMapper();

    @Override
    public final CompletableSource apply(EmptyObjectResponse it) {
        if (it.isSuccess()) {
            return Completable.complete();
        } else {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Because the cast is erased, the thrown ErrorNetworkThrowable reaches RxJava unchanged
        // and becomes the Completable's error.
        throw (E) throwable;
    }
}
