/*
 * One entry of the exchange selector: an ExchangeType, a display title and a mutable selected flag
 * that ExchangeAdapter sets and reads when binding rows.
 */
package com.evvadex.skinswipe.exchange;

import java.util.Objects;

public final class ExchangeItem {
    private final ExchangeType type;
    private final String title;
    private boolean isSelected;

    public ExchangeItem(ExchangeType type, String title, boolean isSelected) {
        this.type = type;
        this.title = title;
        this.isSelected = isSelected;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final ExchangeType getType() {
        return type;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares all three fields, including the mutable selected flag, so the same
        // entry before and after selection is not equal.
        if (this != o) {
            if (o instanceof ExchangeItem) {
                ExchangeItem other = (ExchangeItem) o;
                if (Objects.equals(type, other.type) && Objects.equals(title, other.title)
                        && isSelected == other.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: with a null type and null title the steps give 0, then (0 + 0) * 31 = 0,
        // plus 1 if selected, so the result is 1 or 0.
        int result = (type != null ? type.hashCode() : 0) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        return result + (isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ExchangeItem(type=" + type + ", title=" + title + ", isSelected=" + isSelected + ")";
    }
}
