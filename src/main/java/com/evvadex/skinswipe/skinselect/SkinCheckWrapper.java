/*
 * Pairs a Skin with a mutable checked flag. CheckableSkinAdapter keeps one per row and flips the
 * flag on taps, in setCheckedSkins and in uncheckSkin.
 */
package com.evvadex.skinswipe.skinselect;

import com.evvadex.skinswipe.model.intersection.Skin;

import java.util.Objects;

public final class SkinCheckWrapper {
    private final Skin skin;
    private boolean isChecked;

    public SkinCheckWrapper(Skin skin, boolean isChecked) {
        this.skin = skin;
        this.isChecked = isChecked;
    }

    public final Skin getSkin() {
        return skin;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SkinCheckWrapper) {
                SkinCheckWrapper other = (SkinCheckWrapper) o;
                // Equality includes the checked flag, so the adapter finds rows by comparing
                // getSkin rather than by comparing wrappers.
                if (Objects.equals(skin, other.skin) && isChecked == other.isChecked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: a null skin gives 0 * 31 = 0, plus 1 when checked, so the result is 1 or
        // 0.
        int result = (skin != null ? skin.hashCode() : 0) * 31;
        return result + (isChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SkinCheckWrapper(skin=" + skin + ", isChecked=" + isChecked + ")";
    }
}
