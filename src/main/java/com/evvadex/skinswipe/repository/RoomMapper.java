/*
 * Unwraps the ChatItem from a RoomResult for getChatItem, turning a non-success status or a
 * missing room into an ErrorNetworkThrowable emitted as a stream error.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.ResponseStatus;
import com.evvadex.skinswipe.model.RoomResult;
import com.evvadex.skinswipe.model.chat.ChatItem;

import io.reactivex.functions.Function;

import java.util.Objects;

final class RoomMapper<T, R> implements Function<RoomResult, ChatItem> {
    public static final RoomMapper INSTANCE = new RoomMapper();

    RoomMapper() {
    }

    @Override
    public final ChatItem apply(RoomResult it) {
        // A success response with no room still fails, so subscribers never get a null ChatItem.
        if (!Objects.equals(it.getStatus(), ResponseStatus.SUCCESS.getType()) || it.getRoom() == null) {
            // sneakyThrow never returns; the outer throw just ends the branch for the compiler.
            throw sneakyThrow(new ErrorNetworkThrowable(null, null, 3, null));
        }
        return it.getRoom();
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
