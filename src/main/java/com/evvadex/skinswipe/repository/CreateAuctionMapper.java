/*
 * Adapts the create-auction response for flatMapCompletable by returning the Completable that the
 * response's own convertToCompletable produces, so the handling of success and failure rests with
 * EmptyObjectResponse.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.remote.response.EmptyObjectResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class CreateAuctionMapper implements Function<EmptyObjectResponse, CompletableSource> {
    public static final CreateAuctionMapper INSTANCE = new CreateAuctionMapper();

    @Override
    public final Completable apply(EmptyObjectResponse it) {
        return it.convertToCompletable();
    }
}
