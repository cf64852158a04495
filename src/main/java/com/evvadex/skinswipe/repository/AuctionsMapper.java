package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.Auction;
import com.evvadex.skinswipe.data.remote.response.AuctionsResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Map specified [AuctionsResponse] to the list of [Auction]
 *
 * @throws ErrorNetworkThrowable if response status is not correct
 */

final class AuctionsMapper<T, R> implements Function<AuctionsResponse, List<Auction>> {

    /**
     * It does the same checks as FilteredAuctionsMapper but is its own instance, used for the
     * anonymous auctions request.
     */
    public static final AuctionsMapper INSTANCE = new AuctionsMapper();

    @Override
    public final List<Auction> apply(AuctionsResponse it) {
        if (!it.isSuccess()) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        // An empty list passes through as a normal result. A null one fails the stream with
        // NullPointerException.
        return it.getAuctions();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
