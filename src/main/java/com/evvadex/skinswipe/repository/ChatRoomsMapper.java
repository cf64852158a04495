/*
 * Unwraps the room list from a RoomListResult for getChatItems, with the same check as
 * BlacklistMapper: a non-success status or a null list becomes an ErrorNetworkThrowable emitted as
 * a stream error.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.ResponseStatus;
import com.evvadex.skinswipe.model.RoomListResult;
import com.evvadex.skinswipe.model.chat.ChatItem;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

final class ChatRoomsMapper<T, R> implements Function<RoomListResult, List<ChatItem>> {
    public static final ChatRoomsMapper INSTANCE = new ChatRoomsMapper();

    ChatRoomsMapper() {
    }

    @Override
    public final List<ChatItem> apply(RoomListResult it) {
        // A success status with a null list still fails, so the emitted list is never null.
        if (!Objects.equals(it.getStatus(), ResponseStatus.SUCCESS.getType()) || it.getRooms() == null) {
            // The outer throw marks the branch as ending; sneakyThrow itself never returns.
            throw sneakyThrow(new ErrorNetworkThrowable(null, null, 3, null));
        }
        return it.getRooms();
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
