/*
 * Mutable value for one filter button: a type plus checked and disabled flags. Equality, hashing
 * and text all use the three fields. The type is fixed at construction while the flags change
 * through setters, so two equal filters can stop being equal after a setter call.
 */
package com.evvadex.skinswipe.ui.createAuction.auction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAuctionFilter {

    private final CreateAuctionFilterType type;
    private boolean checked;
    private boolean disabled;

    public CreateAuctionFilter(CreateAuctionFilterType type, boolean checked, boolean disabled) {
        this.type = type;
        this.checked = checked;
        this.disabled = disabled;
    }

    public CreateAuctionFilter(CreateAuctionFilterType type, boolean checked, boolean disabled, int mask, DefaultConstructorMarker marker) {
        // When bit 4 of mask is set, disabled becomes false whatever was passed. For example, mask
        // 4 with disabled true gives a filter with disabled false. Other mask bits have no effect.
        this(type, checked, (mask & 4) != 0 ? false : disabled);
    }

    public final CreateAuctionFilterType getType() {
        return this.type;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateAuctionFilter) {
                CreateAuctionFilter createAuctionFilter = (CreateAuctionFilter) obj;
                // Intrinsics.areEqual counts two null types as equal, and a null type against a
                // non-null one as unequal.
                if (Intrinsics.areEqual(this.type, createAuctionFilter.type)) {
                    if (this.checked == createAuctionFilter.checked) {
                        if (this.disabled == createAuctionFilter.disabled) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CreateAuctionFilterType createAuctionFilterType = this.type;
        // Uses multiplier 31, with a null type counted as 0 and each flag as 1 or 0. For a type
        // hash h with checked true and disabled false, the result is (h*31 + 1)*31 + 0 = 961h +
        // 31.
        int hashCode = (createAuctionFilterType != null ? createAuctionFilterType.hashCode() : 0) * 31;
        int checkedHash = this.checked ? 1 : 0;
        int result = (hashCode + checkedHash) * 31;
        int disabledHash = this.disabled ? 1 : 0;
        return result + disabledHash;
    }

    @Override
    public String toString() {
        return "CreateAuctionFilter(type=" + this.type + ", isChecked=" + this.checked + ", isDisabled=" + this.disabled + ")";
    }
}
