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
final class RiseUpAuctionMapper<T, R> implements Function<EmptyObjectResponse, CompletableSource> {

    /**
     * This mapper is stateless and shared. cancelAuction maps its reply through this instance.
     */
    public static final RiseUpAuctionMapper INSTANCE = new RiseUpAuctionMapper();

    @Override
    public final CompletableSource apply(EmptyObjectResponse it) {
        if (!it.isSuccess()) {
            // It is thrown inside flatMapCompletable, so RxJava delivers it through onError rather
            // than to the caller of cancelAuction.
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        return Completable.complete();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // sneakyThrow always throws. Its return type exists only so that call sites can write
        // throw.
        throw (E) throwable;
    }
}
