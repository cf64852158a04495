package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.AppVersionResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.functions.Function;

/**
 * Map specified [AppVersionResponse] to [Int]
 *
 * @throws ErrorNetworkThrowable if response status is not correct
 */
final class AppVersionMapper<T, R> implements Function<AppVersionResponse, Integer> {

    public static final AppVersionMapper INSTANCE = new AppVersionMapper();

    @Override
    public final Integer apply(AppVersionResponse it) {
        // A successful reply that lacks the android field also fails, with the reply's own code
        // and message.
        if (!it.isSuccess() || it.getAndroid() == null) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        } else {
            try {
                // "57" yields 57. "5.7" or " 57" throw NumberFormatException and fall to the
                // default error below.
                return Integer.parseInt(it.getAndroid());
            } catch (NumberFormatException exception) {
                // default code and message
                throw sneakyThrow(new ErrorNetworkThrowable());
            }
        }
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
