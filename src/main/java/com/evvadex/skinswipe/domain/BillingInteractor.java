package com.evvadex.skinswipe.domain;

import com.evvadex.skinswipe.data.model.Purchase;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.repository2.PurchaseRepository;

import java.util.List;

/**
 * Read-only access over PurchaseRepository: user state, purchase list and a string per purchaseId.
 * Nothing is written from here.
 */
public final class BillingInteractor {
    private final PurchaseRepository billingRepository;

    public BillingInteractor(PurchaseRepository billingRepository){
        n.z.d.i_2.b(billingRepository, "billingRepository");
        this.billingRepository = billingRepository;
    }


    public final l.b.u<UserState> getUserState() {
        return billingRepository.getUserState();
    }

    public final l.b.u<String> getPurchaseToken(int purchaseId){
        return billingRepository.getPurchaseUrl(purchaseId);
    }

    public final l.b.u<List<Purchase>> getPurchases(){
        return billingRepository.getPurchases();
    }

}
