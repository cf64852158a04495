package com.evvadex.skinswipe.common;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.evvadex.skinswipe.App;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.my.tracker.MyTracker;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Static entry point for analytics; every method lives on the Companion singleton.
 */
public final class Analytics {
    public static final Companion Companion = new Companion();

    public static final class Companion {


        private Companion() {
        }

        public final void trackEvent2(Context context, AnalyticsEvent event, HashMap<String, Object> data) {
            Intrinsics.checkParameterIsNotNull(event, "event");
            Intrinsics.checkParameterIsNotNull(data, "data");


            // A null context makes the whole call a no-op, so no tracker receives this event.
            if (context == null) {
                return;
            }

            // Each tracker gets the same label and map in turn, and an exception from any but
            // MyTracker skips the ones after it.
            AppsFlyerLib.getInstance().trackEvent(context, event.getLabel(), data);
            MixpanelAPI mixpanel = App.Companion.getMixpanel();
            if (mixpanel != null) mixpanel.trackMap(event.getLabel(), data);
            // The Mixpanel instance is read and null-checked again before the second call.
            mixpanel = App.Companion.getMixpanel();
            if (mixpanel != null) {
                mixpanel.c();
            }
            // An empty map sends the label alone rather than an empty JSON object.
            if (data.isEmpty()) {
                i.b.a.a.a().b(event.getLabel());
            } else {
                i.b.a.a.a().a(event.getLabel(), new JSONObject(data));
            }

            // Exceptions from MyTracker are swallowed so that they never reach the caller.
            try{
                MyTracker.trackEvent(event.getLabel());
            }catch (Exception ex) {}

        }

        public final void trackCoinCount(Context context,String coinCount) {
            Intrinsics.checkParameterIsNotNull(coinCount, "coinCount");
            if (context == null) {
                return;
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("coinCount", coinCount);
        }

        public final void trackPurchase(Context context, String publicKey, Purchase purchase, SkuDetails skuDetails) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(publicKey, "publicKey");
            Intrinsics.checkParameterIsNotNull(purchase, "purchase");
            Intrinsics.checkParameterIsNotNull(skuDetails, "skuDetails");
            // Price micros are divided by one million, so 1990000 micros is sent as "1.99".
            AppsFlyerLib.getInstance()
                    .validateAndTrackInAppPurchase(context, publicKey, purchase.getSignature(), purchase.getOriginalJson(), String.valueOf(skuDetails.getPriceAmountMicros() / 1000000.0d), skuDetails.getPriceCurrencyCode(), new HashMap());
        }

        /**
         * Uses the same empty-map split as trackEvent2, but with no context check and no other
         * tracker.
         */
        public final void trackMixpanelEvent(AnalyticsEvent event,HashMap<String, Object> data) {
            Intrinsics.checkParameterIsNotNull(event, "event");
            Intrinsics.checkParameterIsNotNull(data, "data");
            if (data.isEmpty()) {
                i.b.a.a.a().b(event.getLabel());
            } else {
                i.b.a.a.a().a(event.getLabel(), new JSONObject(data));
            }
                   }


        public final void trackValuedEvent(String id,
                                           double value,
                                           int valueType){
            Intrinsics.checkParameterIsNotNull(id, "id");
            i.b.a.i_2 valuedEvent = new i.b.a.i_2();
            valuedEvent.a(id);
            valuedEvent.a(value);
            valuedEvent.a(valueType);
            i.b.a.a.a().a(valuedEvent);
        }

    }
}
