/*
 * Holds one list entry for AdsPaginateAdapter; a null item marks an ad slot, and the no-argument
 * constructor builds one.
 */
package com.evvadex.skinswipe.base;

import kotlin.jvm.internal.Intrinsics;

public final class AdsPaginateWrapper<T> {

    private final T item;

    public AdsPaginateWrapper() {
        this(null);
    }

    public AdsPaginateWrapper(T item) {
        this.item = item;
    }

    public final T getItem() {
        return item;
    }

    /**
     * Equality and hash depend only on item, with null handled, so any two ad slots are equal and
     * hash to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof AdsPaginateWrapper) {
            AdsPaginateWrapper<?> wrapper = (AdsPaginateWrapper<?>) o;
            return Intrinsics.areEqual(item, wrapper.item);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return item != null ? item.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AdsPaginateWrapper(" +
                "item=" + item +
                ")";
    }
}
