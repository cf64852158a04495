/*
 * Value object holding the screen's AppString and the list of CoinWrapper pairs built by
 * AppStringToCoinsMapper. A Resource of it is emitted on coinsResultSubject, and a success becomes
 * the binding wrapper.
 */
package com.evvadex.skinswipe.ui.addCoin;

import com.evvadex.skinswipe.model.AppString;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppStringWrapper {
    private final AppString appString;
    private final List<CoinWrapper> skuDetailsList;

    /**
     * Both arguments must be non-null, or the Intrinsics checks throw.
     */
    public AppStringWrapper(AppString appString, List<CoinWrapper> skuDetailsList) {
        Intrinsics.checkParameterIsNotNull(appString, "appString");
        Intrinsics.checkParameterIsNotNull(skuDetailsList, "skuDetailsList");
        this.appString = appString;
        this.skuDetailsList = skuDetailsList;
    }

    public final AppString getAppString() {
        return this.appString;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this wrapper.
     */
    public final List<CoinWrapper> getSkuDetailsList() {
        return this.skuDetailsList;
    }

    /**
     * Equal only when both the AppString and the coin list are equal; the list comparison is
     * element by element, in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppStringWrapper) {
                AppStringWrapper other = (AppStringWrapper) o;
                if (Intrinsics.areEqual(this.appString, other.appString) && Intrinsics.areEqual(this.skuDetailsList, other.skuDetailsList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AppString appString = this.appString;
        // hash = 31 * hash(appString) + hash(list), using both fields that equals compares.
        int result = (appString != null ? appString.hashCode() : 0) * 31;
        List<CoinWrapper> skuDetailsList = this.skuDetailsList;
        return result + (skuDetailsList != null ? skuDetailsList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppStringWrapper(appString=" + this.appString + ", skuDetailsList=" + this.skuDetailsList + ")";
    }
}
