/*
 * Contract for purchases: the user's state, a purchase URL for an item, and the purchase list.
 */
package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.Purchase;
import com.evvadex.skinswipe.model.common.UserState;

import java.util.List;

public interface PurchaseRepository {

    io.reactivex.Single<UserState> getUserState();
    /**
     * Here the item id is an int, while most other repositories key items by String.
     */
    io.reactivex.Single<String> getPurchaseUrl(int itemId);
    io.reactivex.Single<List<Purchase>> getPurchases();
}
