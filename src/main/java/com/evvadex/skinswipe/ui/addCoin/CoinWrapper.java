/*
 * Pairs one Coin from the app strings with the billing SkuDetails at the same position. Both must
 * be non-null, or the constructor throws.
 */
package com.evvadex.skinswipe.ui.addCoin;

import com.android.billingclient.api.SkuDetails;
import com.evvadex.skinswipe.model.Coin;

import kotlin.jvm.internal.Intrinsics;

public final class CoinWrapper {
    private final Coin coin;
    private final SkuDetails skuDetails;

    public CoinWrapper(Coin coin, SkuDetails skuDetails) {
        Intrinsics.checkParameterIsNotNull(coin, "coin");
        Intrinsics.checkParameterIsNotNull(skuDetails, "skuDetails");
        this.coin = coin;
        this.skuDetails = skuDetails;
    }

    public final Coin getCoin() {
        return this.coin;
    }

    public final SkuDetails getSkuDetails() {
        return this.skuDetails;
    }

    /**
     * Equal when both the coin and the SkuDetails are equal per Intrinsics.areEqual, or when the
     * two references are the same object.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CoinWrapper) {
                CoinWrapper other = (CoinWrapper) o;
                if (Intrinsics.areEqual(this.coin, other.coin) && Intrinsics.areEqual(this.skuDetails, other.skuDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Coin coin = this.coin;
        // hash = 31 * hash(coin) + hash(skuDetails), using both fields that equals compares.
        int result = (coin != null ? coin.hashCode() : 0) * 31;
        SkuDetails skuDetails = this.skuDetails;
        return result + (skuDetails != null ? skuDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoinWrapper(coin=" + this.coin + ", skuDetails=" + this.skuDetails + ")";
    }
}
