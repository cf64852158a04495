/*
 * Turns the response of a feedback post into the Completable that the post call finishes through.
 * A single shared stateless instance serves every call.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class FeedbackCompletableMapper implements Function<EmptyObjectResponse, CompletableSource> {
    public static final FeedbackCompletableMapper INSTANCE = new FeedbackCompletableMapper();

    @Override
    public final Completable apply(EmptyObjectResponse it) {
        // Success or error comes entirely from the response's own convertToCompletable; nothing is
        // checked here.
        return it.convertToCompletable();
    }
}
