package com.evvadex.skinswipe.repository3;

import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.trade.api.PurchaseApi;

import infra.kit.data.remote.repository.BaseRemoteRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a Google Play subscription purchase to the server, which verifies it; only the server's
 * answer decides whether the purchase counts.
 */
public final class BillingService extends BaseRemoteRepository<PurchaseApi> {

    public BillingService() {
        super(PurchaseApi.class);
    }

    /**
     * screen names the screen the purchase was made on; signedData and signature are the
     * purchase's original JSON and its signature.
     */
    public final Observable<Result> validatePurchase(String purchaseToken, String screen, String signedData, String signature) {
        return getService().
                subscribeAndroidTest(purchaseToken, screen, signedData, signature).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }
}
