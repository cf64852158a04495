package com.evvadex.skinswipe.billing;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Play Billing products of the app. The subscriptions are listed in the order the premium
 * screen shows them: 1, 3, 6 and 12 months.
 */
public final class BillingConstants {

    private static final List<String> SUBSCRIPTIONS = Collections.unmodifiableList(Arrays.asList(
            "com.evvadex.skinswipe.premium",
            "com.evvadex.skinswipe.premium3m",
            "com.evvadex.skinswipe.premium6m",
            "com.evvadex.skinswipe.premium12m"));

    private BillingConstants() {
    }

    /** The product ids of a billing type ("subs"); other types have none here. */
    public static List<String> getSkuList(String billingType) {
        return BillingClient.SkuType.SUBS.equals(billingType) ? SUBSCRIPTIONS : Collections.<String>emptyList();
    }
}
