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

final class FilteredAuctionsMapper<T, R> implements Function<AuctionsResponse, List<Auction>> {

    /**
     * This mapper is stateless, so one shared instance serves every searchAuctions call.
     */
    public static final FilteredAuctionsMapper INSTANCE = new FilteredAuctionsMapper();

    @Override
    public final List<Auction> apply(AuctionsResponse it) {
        // The success flag is checked before the list is read, so a failed reply never emits a
        // list.
        if (!it.isSuccess()) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        // A null list here fails the stream with NullPointerException, because RxJava 2 map
        // forbids null.
        return it.getAuctions();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
