/*
 * Converts the reply to a push message sent to another user into a Boolean for RxJava map: a
 * successful reply yields true, and any other reply throws ErrorNetworkThrowable with its code and
 * message, so false is never emitted.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.functions.Function;

final class TradePushResultMapper implements Function<EmptyObjectResponse, Boolean> {
    public static final TradePushResultMapper INSTANCE = new TradePushResultMapper();

    @Override
    public Boolean apply(EmptyObjectResponse it) {
        return toTradePushResult(it);
    }

    public final Boolean toTradePushResult(EmptyObjectResponse it) {
        if (it.isSuccess()) {
            return true;
        } else {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // Erased cast: the original throwable propagates unchanged.
        throw (E) throwable;
    }
}
