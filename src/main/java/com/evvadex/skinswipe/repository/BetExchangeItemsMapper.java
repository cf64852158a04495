/*
 * Turns an exchange items response into its skin list for RxJava map, failing the stream with
 * ErrorNetworkThrowable, built from the response's code and message, when the response does not
 * report success.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.ExchangeResponse;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import io.reactivex.functions.Function;

final class BetExchangeItemsMapper implements Function<ExchangeResponse, List<Skin>> {
    public static final BetExchangeItemsMapper INSTANCE = new BetExchangeItemsMapper();

    @Override
    public List<Skin> apply(ExchangeResponse it) {
        return toSkins(it);
    }

    public final List<Skin> toSkins(ExchangeResponse it) {
        if (it.isSuccess()) {
            return it.getItems();
        } else {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The unchecked cast is erased, so the original ErrorNetworkThrowable propagates and
        // RxJava turns it into an error signal.
        throw (E) throwable;
    }
}
