/*
 * Maps a paged skins response to its list of items for the super inventory search, turning a
 * failed response into an ErrorNetworkThrowable error.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.Skins;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.List;

import io.reactivex.functions.Function;

final class SuperTradeItemsMapper implements Function<BaseObjectResponse<Skins>, List<Skin>> {
    public static final SuperTradeItemsMapper INSTANCE = new SuperTradeItemsMapper();

    @Override
    public final List<Skin> apply(BaseObjectResponse<Skins> it) {
        // The success flag is checked before the result is read, so a failure never yields a
        // partial list.
        if (!it.isSuccess()) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        Skins result = it.getResult();
        // A successful response with no result body gives null, not an empty list.
        return result != null ? result.getItems() : null;
    }

    // Throws a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the checked throwable escape without a declaration; the method
        // never returns.
        throw (T) thrown;
    }
}
