/*
 * One selectable entry of a ListFilter: a title and a checked flag, serializable so it can be
 * passed as a Serializable value. Equality and hash cover both fields.
 */
package com.evvadex.skinswipe.filters2;

import java.io.Serializable;
import java.util.Objects;

public final class ListFilterElement implements Serializable {

    private final String title;
    private boolean isChecked;

    public ListFilterElement(String title, boolean isChecked) {
        this.title = title;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Changing the flag changes equals and hashCode, both here and for any ListFilter containing
     * this element.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ListFilterElement))
            return false;

        ListFilterElement element = (ListFilterElement) other;
        return Objects.equals(title, element.title)
                && isChecked == element.isChecked;
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (isChecked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ListFilterElement(title=%s, isChecked=%s)", title, isChecked);
    }

}
