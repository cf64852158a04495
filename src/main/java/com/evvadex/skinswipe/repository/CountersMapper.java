/*
 * Extracts the new-message count from a GetCountersResult for getUnreadCount, failing with an
 * ErrorNetworkThrowable when the status isn't success or the count is missing.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.ResponseStatus;
import com.evvadex.skinswipe.model.GetCountersResult;

import io.reactivex.functions.Function;

import java.util.Objects;

final class CountersMapper<T, R> implements Function<GetCountersResult, Integer> {
    public static final CountersMapper INSTANCE = new CountersMapper();

    CountersMapper() {
    }

    @Override
    public final Integer apply(GetCountersResult it) {
        // The null check turns a missing count into the same network error as a bad status, rather
        // than a null value that map would reject.
        if (!Objects.equals(it.getStatus(), ResponseStatus.SUCCESS.getType()) || it.getNewMessages() == null) {
            throw sneakyThrow(new ErrorNetworkThrowable(null, null, 3, null));
        }
        return it.getNewMessages();
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
