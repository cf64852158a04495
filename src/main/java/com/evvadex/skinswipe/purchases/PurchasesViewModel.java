/*
 * View model that loads purchases through the billing interactor, turns the flat list into one
 * with date headers and exposes it as read-only LiveData of Resource. Nothing loads until
 * loadPurchases is called, and each call sends its results into the same LiveData.
 */
package com.evvadex.skinswipe.purchases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evvadex.skinswipe.data.model.Purchase;
import com.evvadex.skinswipe.domain.BillingInteractor;
import com.evvadex.skinswipe.base.BaseViewModel;
import com.evvadex.skinswipe.base.Resource;
import com.evvadex.skinswipe.util.DateFormatsKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

public final class PurchasesViewModel extends BaseViewModel {

    private final BillingInteractor billingInteractor;
    private final MutableLiveData<Resource<List<PurchaseWrapper>>> purchases;

    @Inject
    public PurchasesViewModel(BillingInteractor billingInteractor) {
        super();
        this.billingInteractor = billingInteractor;
        purchases = new MutableLiveData<>();
    }

    public final void loadPurchases() {
        // Inserts a header item before the first purchase of each day
        Single request = billingInteractor.getPurchases().map((List<Purchase> purchases) -> {
            // Holds the start-of-day millis that already have a header; contains scans the list,
            // so its cost grows with the number of distinct days.
            List<Long> dates = new ArrayList<>();
            List<PurchaseWrapper> groupedPurchases = new ArrayList<>();
            for (Purchase purchase : purchases) {
                // A header is added per distinct day, not per change of day. With purchases at
                // 10:00 and 15:00 one day and one the next day, the result is header, p1, p2,
                // header, p3. With input day A, day B, day A, the third purchase gets no new
                // header and falls under B's header.
                if (!dates.contains(DateFormatsKt.startOfDay(purchase.getCreatedAt()).getTime())) {
                    // The header keeps the first purchase's own createdAt, not the start-of-day
                    // value used for the check.
                    groupedPurchases.add(new PurchaseWrapper(PurchaseWrapperType.HEADER, purchase.getCreatedAt(), null));
                    dates.add(DateFormatsKt.startOfDay(purchase.getCreatedAt()).getTime());
                }
                groupedPurchases.add(new PurchaseWrapper(PurchaseWrapperType.PURCHASE, null, purchase));
            }
            // toList returns a read-only copy of the built list.
            return CollectionsKt.toList(groupedPurchases);
        });
        // The mapped request and the LiveData go to the base class subscribe.
        subscribe(request, purchases);
    }

    public final LiveData<Resource<List<PurchaseWrapper>>> getPurchases() {
        return purchases;
    }
}
