/*
 * Validates a RoomMessagesResult for getRoomMessages and passes the same object through unchanged
 * when its status is success and its message list is non-null; otherwise it throws an
 * ErrorNetworkThrowable that map emits as an error.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.ResponseStatus;
import com.evvadex.skinswipe.model.RoomMessagesResult;

import io.reactivex.functions.Function;

import java.util.Objects;

final class MessagesMapper<T, R> implements Function<RoomMessagesResult, RoomMessagesResult> {
    public static final MessagesMapper INSTANCE = new MessagesMapper();

    MessagesMapper() {
    }

    @Override
    public final RoomMessagesResult apply(RoomMessagesResult it) {
        if (!Objects.equals(it.getStatus(), ResponseStatus.SUCCESS.getType()) || it.getMessages() == null) {
            throw sneakyThrow(new ErrorNetworkThrowable(null, null, 3, null));
        }
        // The whole result is returned, not just the messages, so callers still see every field of
        // the response.
        return it;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
