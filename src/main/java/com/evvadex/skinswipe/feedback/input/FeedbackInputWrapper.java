/*
 * Immutable pair of a field type and a flag, which the input view model sets to whether that field
 * has text on each change. Equality and hashing compare both parts and allow a null type: two null
 * types are equal, and a null type hashes as 0.
 */
package com.evvadex.skinswipe.feedback.input;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackInputWrapper {

    private final FeedbackInputType type;
    private final boolean selected;

    public FeedbackInputWrapper(FeedbackInputType type, boolean isSelected) {
        this.type = type;
        this.selected = isSelected;
    }

    public final FeedbackInputType getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FeedbackInputWrapper) {
                FeedbackInputWrapper other = (FeedbackInputWrapper) object;
                if (Intrinsics.areEqual(this.type, other.type) && this.selected == other.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        FeedbackInputType type = this.type;
        int result;
        // E.g. a null type with the flag true hashes to 0*31+1 = 1.
        result = (type != null) ? type.hashCode() : 0;
        result = result * 31 + (this.selected ? 1 : 0);
        return result;
    }

    public String toString() {
        // The label reads isSelected, matching the constructor parameter rather than the field
        // name.
        return "FeedbackInputWrapper(type=" + this.type + ", isSelected=" + this.selected + ")";
    }
}
