/*
 * Unwraps the CommentsPagination from a BaseObjectResponse inside an RxJava map, failing with an
 * ErrorNetworkThrowable built from the response's code and message when isSuccess() is false.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.CommentsPagination;
import com.evvadex.skinswipe.data.remote.response.BaseObjectResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;

import io.reactivex.functions.Function;

final class CommentsMapper<T, R> implements Function<BaseObjectResponse<CommentsPagination>, CommentsPagination> {
    public static final CommentsMapper INSTANCE = new CommentsMapper();

    CommentsMapper() {
    }

    @Override
    public final CommentsPagination apply(BaseObjectResponse<CommentsPagination> it) {
        if (!it.isSuccess()) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        // The result is not null-checked; a null here makes RxJava's map signal a
        // NullPointerException instead of a value.
        return it.getResult();
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
