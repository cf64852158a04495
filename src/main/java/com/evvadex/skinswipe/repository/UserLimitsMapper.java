/*
 * Unwraps the UserLimits payload of a BaseObjectResponse for RxJava map, or throws
 * ErrorNetworkThrowable with the response's code and message when it does not report success.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.UserLimits;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.functions.Function;

final class UserLimitsMapper implements Function<BaseObjectResponse<UserLimits>, UserLimits> {
    public static final UserLimitsMapper INSTANCE = new UserLimitsMapper();

    @Override
    public UserLimits apply(BaseObjectResponse<UserLimits> it) {
        return toUserLimits(it);
    }

    public final UserLimits toUserLimits(BaseObjectResponse<UserLimits> it) {
        if (it.isSuccess()) {
            // RxJava 2 rejects a null value returned from map with a NullPointerException, so a
            // successful response must carry a result.
            return it.getResult();
        } else {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
