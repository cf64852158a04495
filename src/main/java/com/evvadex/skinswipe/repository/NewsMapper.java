package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.NewsPagination;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.functions.Function;

/**
 * Map specified [BaseObjectResponse] to [NewsPagination]
 *
 * @throws ErrorNetworkThrowable if response status is not correct
 */
final class NewsMapper<T, R> implements Function<BaseObjectResponse<NewsPagination>, NewsPagination> {

    public static final NewsMapper INSTANCE = new NewsMapper();

    @Override
    public final NewsPagination apply(BaseObjectResponse<NewsPagination> it) {
        // The result is read only after the success check passes.
        if (!it.isSuccess()) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        // A successful reply without a result fails the Single with NullPointerException under
        // RxJava 2.
        return it.getResult();
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
