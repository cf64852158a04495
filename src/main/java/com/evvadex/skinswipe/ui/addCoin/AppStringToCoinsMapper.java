/*
 * An Rx map step that turns the COINS-screen AppString into an AppStringWrapper by pairing the
 * captured SKU list with coin entries by position.
 */
package com.evvadex.skinswipe.ui.addCoin;

import com.android.billingclient.api.SkuDetails;
import com.evvadex.skinswipe.model.AppString;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class AppStringToCoinsMapper<T, R> implements Function<AppString, AppStringWrapper> {
    final List skuDetailsList;

    AppStringToCoinsMapper(List list) {
        this.skuDetailsList = list;
    }

    /**
     * Example: SKUs [a, b] give [CoinWrapper(getCoin(0), a), CoinWrapper(getCoin(1), b)]. Coins
     * beyond the SKU count are ignored, and an empty SKU list yields an empty list.
     */
    public final AppStringWrapper toAppStringWrapper(AppString appString) {
        Intrinsics.checkParameterIsNotNull(appString, "appString");
        Iterable iterable = this.skuDetailsList;
        // The list is presized to the source size when it is a Collection, otherwise to 10.
        ArrayList<CoinWrapper> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Pairs each SKU with the coin at the same position in the app strings
        int index = 0;
        for (Object item : iterable) {
            arrayList.add(new CoinWrapper(appString.getCoin(index), (SkuDetails) item));
            index++;
        }
        return new AppStringWrapper(appString, arrayList);
    }

    @Override
    public AppStringWrapper apply(AppString appString) {
        return toAppStringWrapper(appString);
    }
}
