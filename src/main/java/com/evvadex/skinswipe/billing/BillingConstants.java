package com.evvadex.skinswipe.billing;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Play Billing products of the app. The subscriptions are listed in the order the premium
 * screen shows them: 1, 3, 6 and 12 months. The coin packs (in-app products) are named
 * "evvadex.skinswipe.coins_" + the coins they give; subscribers are offered their own packs.
 */
public final class BillingConstants {

    private static final List<String> SUBSCRIPTIONS = Collections.unmodifiableList(Arrays.asList(
            "com.evvadex.skinswipe.premium",
            "com.evvadex.skinswipe.premium3m",
            "com.evvadex.skinswipe.premium6m",
            "com.evvadex.skinswipe.premium12m"));

    /** The trial screen's offers: a month with 3 free days, a year with 7 free days, a year. */
    private static final List<String> TRIAL_OFFERS = Collections.unmodifiableList(Arrays.asList(
            "com.evvadex.skinswipe.premium1m.trial3",
            "com.evvadex.skinswipe.premium12m.trial7",
            "com.evvadex.skinswipe.premium12m"));

    private static final String COINS_PREFIX = "evvadex.skinswipe.coins_";

    private static final List<String> COIN_PACKS = Collections.unmodifiableList(Arrays.asList(
            COINS_PREFIX + "75",
            COINS_PREFIX + "455",
            COINS_PREFIX + "2000",
            COINS_PREFIX + "11000"));

    private static final List<String> SUBSCRIBER_COIN_PACKS = Collections.unmodifiableList(Arrays.asList(
            COINS_PREFIX + "100",
            COINS_PREFIX + "600",
            COINS_PREFIX + "2600",
            COINS_PREFIX + "14000"));

    private BillingConstants() {
    }

    /** The product ids of a billing type: the subscriptions ("subs") or the coin packs ("inapp"). */
    public static List<String> getSkuList(String billingType) {
        if (BillingClient.SkuType.SUBS.equals(billingType)) {
            return SUBSCRIPTIONS;
        }
        return BillingClient.SkuType.INAPP.equals(billingType) ? COIN_PACKS : Collections.<String>emptyList();
    }

    /** The subscriptions the trial screen offers. */
    public static List<String> getTrialSkus() {
        return TRIAL_OFFERS;
    }

    /** The coin packs offered to subscribers. */
    public static List<String> getSubscriberCoinSkus() {
        return SUBSCRIBER_COIN_PACKS;
    }

    /** The coins a coin pack gives (0 for any other product). */
    public static int getCoinCount(String sku) {
        if (sku == null || !sku.startsWith(COINS_PREFIX)) {
            return 0;
        }
        try {
            return Integer.parseInt(sku.substring(COINS_PREFIX.length()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
