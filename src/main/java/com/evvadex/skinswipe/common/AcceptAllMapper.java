/*
 * Supplies a shared RxJava function that maps every FiltersResult to true without reading it;
 * apply boxes the result of acceptAll into a Boolean.
 */
package com.evvadex.skinswipe.common;

import com.evvadex.skinswipe.model.FiltersResult;

import io.reactivex.functions.Function;

final class AcceptAllMapper implements Function<FiltersResult, Boolean> {
    public static final AcceptAllMapper INSTANCE = new AcceptAllMapper();

    public final boolean acceptAll(FiltersResult it) {
        return true;
    }

    @Override
    public Boolean apply(FiltersResult it) {
        return this.acceptAll(it);
    }

}
