/*
 * Reads billing data from a PurchaseRepository: the user state, the purchase list, and a String
 * for a given purchase id, each returned as the repository's Single with nothing added.
 */
package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.Purchase;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.repository2.PurchaseRepository;

import java.util.List;

public final class BillingInteractor {
    private final PurchaseRepository billingRepository;

    public BillingInteractor(PurchaseRepository billingRepository){
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(billingRepository, "billingRepository");
        this.billingRepository = billingRepository;
    }


    public final io.reactivex.Single<UserState> getUserState() {
        return billingRepository.getUserState();
    }

    public final io.reactivex.Single<String> getPurchaseToken(int purchaseId){
        // purchaseId is passed through unchecked, so a zero or unknown id is handled by
        // getPurchaseUrl, not here.
        return billingRepository.getPurchaseUrl(purchaseId);
    }

    public final io.reactivex.Single<List<Purchase>> getPurchases(){
        return billingRepository.getPurchases();
    }

}
