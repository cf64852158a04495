/*
 * RxJava mapping function that drops the string a trade rejection emits and returns
 * ITEMS_NOT_FOUND in its place; the stateless INSTANCE is shared by every caller.
 */
package com.evvadex.skinswipe.ui.trade;

import kotlin.jvm.internal.Intrinsics;

final class ItemsNotFoundMapper<T, R> implements io.reactivex.functions.Function {
    public static final ItemsNotFoundMapper INSTANCE = new ItemsNotFoundMapper<>();

    ItemsNotFoundMapper() {
    }

    public final TradeFailure mapToItemsNotFound(String result) {
        Intrinsics.checkParameterIsNotNull(result, "it");
        return TradeFailure.ITEMS_NOT_FOUND;
    }

    @Override
    public Object apply(Object value) {
        return mapToItemsNotFound((String) value);
    }
}
