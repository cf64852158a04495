/*
 * Maps a paged skins response for one owner's inventory search to its item list, turning a failed
 * response into an ErrorNetworkThrowable error.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.Skins;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import io.reactivex.functions.Function;

final class UserTradeItemsMapper implements Function<BaseObjectResponse<Skins>, List<Skin>> {
    public static final UserTradeItemsMapper INSTANCE = new UserTradeItemsMapper();

    @Override
    public final List<Skin> apply(BaseObjectResponse<Skins> it) {
        // The success flag is checked first, so failures carry the server's code and message and
        // no items are read.
        if (!it.isSuccess()) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        Skins result = it.getResult();
        // A successful response whose result is missing gives null instead of an empty list.
        return result != null ? result.getItems() : null;
    }

    // Throws a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original checked throwable unchanged; the method never
        // returns.
        throw (T) thrown;
    }
}
