/*
 * Converts a filters response into the Filters model, or fails the stream with
 * ErrorNetworkThrowable carrying the response's code and message.
 */
package com.evvadex.skinswipe.repository;

import com.evvadex.skinswipe.data.model.Filters;
import com.evvadex.skinswipe.data.remote.response.CSFiltersResponse;
import com.evvadex.skinswipe.data.remote.response.DotaFiltersResponse;
import com.evvadex.skinswipe.data.remote.response.ErrorNetworkThrowable;
import com.evvadex.skinswipe.data.remote.response.FiltersResponse;

import io.reactivex.functions.Function;

final class FiltersResponseMapper implements Function<FiltersResponse, Filters> {
    public static final FiltersResponseMapper INSTANCE = new FiltersResponseMapper();

    @Override
    public final Filters apply(FiltersResponse it) {
        DotaFiltersResponse dotaFiltersResponse = it.getDotaFiltersResponse();
        CSFiltersResponse csFiltersResponse = it.getCsFiltersResponse();
        // All three conditions are required: a success flag alone is not enough, and both the CS
        // and Dota parts must be present, or Filters is never built.
        if (!it.isSuccess() || dotaFiltersResponse == null || csFiltersResponse == null) {
            throw sneakyThrow(new ErrorNetworkThrowable(it.getCode(), it.getMessage()));
        }
        return new Filters(csFiltersResponse, dotaFiltersResponse);
    }

    // Throws a checked throwable from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates as is;
        // the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
