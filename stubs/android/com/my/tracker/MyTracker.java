// Stand-in for com.my.tracker.MyTracker (myTracker SDK, not served). The SDK sends events to myTracker's
// servers; this keeps the events and purchases the app reports, in the order reported, and sends nothing.
package com.my.tracker;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class MyTracker {
    private static final List<String> events = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private MyTracker() {
    }

    public static synchronized void trackEvent(String name) {
        events.add(name);
    }

    /** What the billing client's PurchasesUpdatedListener got: its response code and purchases. */
    public static synchronized void onPurchasesUpdated(int responseCode, List<Purchase> updated) {
        if (responseCode == 0 && updated != null) {
            purchases.addAll(updated);
        }
    }
}
