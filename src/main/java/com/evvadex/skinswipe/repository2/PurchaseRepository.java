package com.evvadex.skinswipe.repository2;

import com.evvadex.skinswipe.data.model.Purchase;
import com.evvadex.skinswipe.model.common.UserState;

import java.util.List;

public interface PurchaseRepository {

    l.b.u<UserState> getUserState();
    /**
     * The item id here is an int, unlike the String ids used elsewhere.
     */
    l.b.u<String> getPurchaseUrl(int itemId);
    l.b.u<List<Purchase>> getPurchases();
}
