package com.evvadex.skinswipe.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * The Play Billing client of one screen. It connects at once and tells the listener when the
 * client is ready; purchases the user completes reach the listener through onPurchasesUpdated.
 * Without Google Play (no billing service to bind) the client never becomes ready, so nothing is
 * offered or bought.
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /** The app's licence key from the Play Console, used to check purchase signatures. */
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public interface BillingEventListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String purchaseToken, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Activity activity;
    private final BillingEventListener listener;
    private final BillingClient client;
    private boolean ready;

    public BillingManager(Activity activity, BillingEventListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                ready = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (ready) {
                    BillingManager.this.listener.onBillingClientSetupFinished();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                ready = false;
            }
        });
    }

    public static String getKey() {
        return BASE_64_ENCODED_PUBLIC_KEY;
    }

    public void querySkuDetailsAsync(String skuType, List<String> skus, SkuDetailsResponseListener responseListener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setType(skuType).setSkusList(skus).build();
        client.querySkuDetailsAsync(params, responseListener);
    }

    /** Looks the product up, then opens Google Play's purchase dialog for it. */
    public void initiatePurchaseFlow(final String sku, String skuType) {
        if (!ready) {
            return;
        }
        querySkuDetailsAsync(skuType, Collections.singletonList(sku), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null) {
                    return;
                }
                for (SkuDetails skuDetails : details) {
                    if (sku.equals(skuDetails.getSku())) {
                        BillingFlowParams flow = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                        client.launchBillingFlow(activity, flow);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            listener.onPurchasesUpdated(purchases);
        }
    }
}
