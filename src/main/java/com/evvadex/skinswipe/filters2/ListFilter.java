/*
 * Multi-choice filter made of a key, a list of titled elements and a premium flag. The list
 * reference is stored and returned as given, so toggling an element obtained through getList
 * changes this filter's state. Equality compares the lists element by element, including each
 * checked flag, so toggling an element also changes equals and hashCode.
 */
package com.evvadex.skinswipe.filters2;

import java.util.List;
import java.util.Objects;

public final class ListFilter implements Filter {

    private final FilterKey id;
    private final List<ListFilterElement> list;
    private boolean isPremium;

    public ListFilter(FilterKey id,
                      List<ListFilterElement> list,
                      boolean isPremium) {

        this.id = id;
        this.list = list;
        this.isPremium = isPremium;
    }

    /**
     * Defaults the premium flag to false.
     */
    public ListFilter(FilterKey id,
                      List<ListFilterElement> list) {

        this(id, list, false);
    }

    public FilterKey getId() {
        return id;
    }

    public List<ListFilterElement> getList() {
        return list;
    }

    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ListFilter))
            return false;

        ListFilter filter = (ListFilter) other;
        return Objects.equals(id, filter.id)
                && Objects.equals(list, filter.list)
                && isPremium == filter.isPremium;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (list != null ? list.hashCode() : 0);
        result = 31 * result + (isPremium ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "ListFilter(id=%s, list=%s, isPremium=%s)",
                id, list, isPremium
        );
    }

}
