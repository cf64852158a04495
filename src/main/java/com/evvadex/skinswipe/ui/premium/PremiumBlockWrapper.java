/*
 * Immutable value pairing a subscription length in months with the premium text block and the
 * billing SKU shown for it. PremiumViewModel builds one per SKU in loadBlocks. Equality and
 * hashing cover all three fields, and either object field may be null.
 */
package com.evvadex.skinswipe.ui.premium;

import com.android.billingclient.api.SkuDetails;
import com.evvadex.skinswipe.model.PremiumBlock;

import java.util.Objects;

public final class PremiumBlockWrapper {
    private final int month;
    private final PremiumBlock premiumBlock;
    private final SkuDetails skuDetails;

    public PremiumBlockWrapper(int month, PremiumBlock premiumBlock, SkuDetails skuDetails) {
        this.month = month;
        this.premiumBlock = premiumBlock;
        this.skuDetails = skuDetails;
    }

    public final int getMonth() {
        return month;
    }

    public final PremiumBlock getPremiumBlock() {
        return premiumBlock;
    }

    public final SkuDetails getSkuDetails() {
        return skuDetails;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true. Otherwise a match needs the same class, equal months
        // and null-safe equality of both objects.
        if (this != o) {
            if (o instanceof PremiumBlockWrapper) {
                PremiumBlockWrapper other = (PremiumBlockWrapper) o;
                if (month == other.month && Objects.equals(premiumBlock, other.premiumBlock)
                        && Objects.equals(skuDetails, other.skuDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting null as 0: month 3 with both objects null
        // gives 3*31=93, then (93+0)*31=2883, then 2883+0=2883.
        int result = Integer.hashCode(month) * 31;
        PremiumBlock premiumBlock = this.premiumBlock;
        result = (result + (premiumBlock != null ? premiumBlock.hashCode() : 0)) * 31;
        SkuDetails skuDetails = this.skuDetails;
        return result + (skuDetails != null ? skuDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PremiumBlockWrapper(month=" + month + ", premiumBlock=" + premiumBlock + ", skuDetails=" + skuDetails + ")";
    }
}
