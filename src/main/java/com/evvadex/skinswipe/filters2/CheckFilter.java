/*
 * Value type for one filter that can be switched on and off: a FilterKey id, a checked flag that
 * can change and a premium flag fixed at construction. Equality and hash cover all three fields,
 * so calling setChecked changes both, and an instance used as a hash key or set entry is no longer
 * found under its old hash.
 */
package com.evvadex.skinswipe.filters2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CheckFilter implements Filter {

    @NotNull
    private final FilterKey id;

    /**
     * The only field that changes after construction.
     */
    private boolean checked;

    private boolean premium;

    @NotNull
    public final FilterKey getId() {
        return id;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final boolean isPremium() {
        return premium;
    }

    public CheckFilter(@NotNull FilterKey id, boolean checked, boolean isPremium) {
        this.id = id;
        this.checked = checked;
        this.premium = isPremium;
        // Runs after the fields are set; a null id throws here, so no constructed instance has a
        // null id.
        Intrinsics.checkParameterIsNotNull(this.id, "id");
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CheckFilter) {
                CheckFilter other = (CheckFilter) o;
                if (Intrinsics.areEqual(this.id, other.id) && this.checked == other.checked && this.premium == other.premium) {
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
        // Combines the fields as (idHash * 31 + checked) * 31 + premium, with true counted as 1;
        // e.g. id hash 2, checked, not premium gives (62 + 1) * 31 = 1953.
        int idHash = (this.id != null ? this.id.hashCode() : 0) * 31;
        int checkedHash = this.checked ? 1 : 0;

        int result = (idHash + checkedHash) * 31;
        int premiumHash = this.premium ? 1 : 0;

        return result + premiumHash;
    }

    @NotNull
    @Override
    public String toString() {
        return "CheckFilter(id=" + this.id + ", isChecked=" + this.checked + ", isPremium=" + this.premium + ")";
    }

}
