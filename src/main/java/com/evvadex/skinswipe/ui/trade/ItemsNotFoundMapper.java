package com.evvadex.skinswipe.ui.trade;

import n.z.d.i_2;

/**
 * Replaces a reject call's String result with ITEMS_NOT_FOUND. The text itself is ignored.
 */
final class ItemsNotFoundMapper<T, R> implements l.b.d0.e {
    public static final ItemsNotFoundMapper INSTANCE = new ItemsNotFoundMapper<>();

    ItemsNotFoundMapper() {
    }

    public final TradeFailure mapToItemsNotFound(String str) {
        i_2.b(str, "it");
        return TradeFailure.ITEMS_NOT_FOUND;
    }

    @Override
    public Object a(Object value) {
        return mapToItemsNotFound((String) value);
    }
}
