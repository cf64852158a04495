/*
 * Serializable pair of an optional game type and the filter list that goes with it. Equality and
 * hash cover both values; a null filterType is allowed and matches only another null.
 */
package com.evvadex.skinswipe.filters2;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FilterWrapper implements Serializable {

    @Nullable
    private final GameType filterType;

    @NotNull
    private final List<Filter> filters;

    public FilterWrapper(@Nullable GameType filterType, @NotNull List<? extends Filter> filters) {
        this.filterType = filterType;
        // Stored by reference; serialization succeeds only if the list object itself is
        // serializable.
        this.filters = (List) filters;
    }

    @Nullable
    public final GameType getFilterType() {
        return this.filterType;
    }

    @NotNull
    public final List<Filter> getFilters() {
        return this.filters;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilterWrapper) {
                FilterWrapper other = (FilterWrapper) o;
                if (Intrinsics.areEqual(this.filterType, other.filterType) && Intrinsics.areEqual(this.filters, other.filters)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int filtersHash = 0;
        GameType type = this.filterType;
        // Computes typeHash * 31 + filtersHash, using 0 for a null type. An enum's hash code comes
        // from Object identity, so this value can differ between runs.
        int typeHash = (type != null ? type.hashCode() : 0) * 31;
        List<Filter> list = this.filters;
        if (list != null) {
            filtersHash = list.hashCode();
        }

        return typeHash + filtersHash;
    }

    @NotNull
    @Override
    public String toString() {
        return "FilterWrapper(filterType=" + this.filterType + ", filters=" + this.filters + ")";
    }
}
