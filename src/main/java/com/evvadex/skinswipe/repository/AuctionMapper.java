/*
 * Unwraps a single auction from the backend's generic object response, and fails the stream when
 * the status is not successful.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.data.remote.response.AuctionContainer;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.functions.Function;

final class AuctionMapper<T, R> implements Function<BaseObjectResponse<AuctionContainer>, Auction> {

    public static final AuctionMapper INSTANCE = new AuctionMapper();

    @Override
    public final Auction apply(BaseObjectResponse<AuctionContainer> it) {
        if (!it.isSuccess()) {
            // Code and message are copied from the response into the error.
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        AuctionContainer result = it.getResult();
        // A missing container yields null instead of an exception.
        return result != null ? result.getAuction() : null;
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The erased cast lets any Throwable escape undeclared, and the return type lets callers
        // write throw before the call.
        throw (E) throwable;
    }
}
