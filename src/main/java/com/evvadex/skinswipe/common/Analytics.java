/*
 * Sends app events to AppsFlyer, Mixpanel, Amplitude and MyTracker. The static helpers take an
 * AnalyticsEvent constant and go through Companion.logEvent, which copies the map into a HashMap
 * for Companion.trackEvent2. The injected instance names its events with fixed strings and reaches
 * the same four trackers through send and Companion.sendEvent, using the application context from
 * App. Both routes return silently on a null context, give Amplitude a bare event when the map is
 * empty, and flush Mixpanel, when App holds one, right after tracking. MyTracker gets only the
 * event name. Purchases go to AppsFlyer and valued events to Amplitude, each through its own call.
 */
package com.evvadex.skinswipe.common;

import android.content.Context;

import com.amplitude.api.Amplitude;
import com.amplitude.api.Revenue;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.evvadex.skinswipe.App;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.my.tracker.MyTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class Analytics {
    /**
     * Shared instance through which both the static and the instance methods reach the trackers;
     * Companion has no fields, so sharing it carries no state.
     */
    public static final Companion Companion = new Companion();

    /**
     * Injected into the screens; every event goes to the same trackers as the static calls, with
     * the screen it comes from as the "screen" parameter.
     */
    @Inject
    public Analytics() {
    }

    /**
     * No parameters are sent, so Amplitude records the bare event name with no properties.
     */
    public static void trackEvent2(Context context, AnalyticsEvent event) {
        Companion.trackEvent2(context, event, new HashMap<String, Object>());
    }

    /**
     * Any map is accepted, read-only ones included, because Companion.logEvent copies it before
     * tracking; a null context drops the event.
     */
    public static void trackEvent2(Context context, AnalyticsEvent event, Map<String, ?> data) {
        Companion.logEvent(context, event, data);
    }

    /**
     * Same as the overload above, but the context is whatever App.getContext returns, so callers
     * without a Context can still log.
     */
    public static void logEvent(AnalyticsEvent event, Map<String, ?> data) {
        Companion.logEvent(event, data);
    }

    public static void trackMixpanelEvent(AnalyticsEvent event) {
        Companion.trackMixpanelEvent(event, new HashMap<String, Object>());
    }

    /**
     * Every instance method ends here; sendEvent copies params, so the caller's map is left
     * unchanged, and nothing is sent if App.getContext returns null.
     */
    private void send(String label, Map<String, ?> params) {
        Companion.sendEvent(App.getContext(), label, params);
    }

    private void send(String label) {
        send(label, new HashMap<String, Object>());
    }

    /**
     * Puts the screen's label under the key "screen"; screen must not be null, since getLabel is
     * called on it before anything is sent.
     */
    private void sendFrom(String label, AnalyticsScreen screen) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("screen", screen.getLabel());
        send(label, params);
    }

    public final void logScreen(AnalyticsScreen screen) {
        sendFrom("Screen open", screen);
    }

    /**
     * Premium (subscription) offer opened; hasBeenSub tells whether the user had a subscription
     * before.
     */
    public final void logPremiumOpened(AnalyticsScreen screen, boolean hasBeenSub) {
        // hasBeenSub goes into the map as a Boolean, not as text, so Amplitude's JSON properties
        // carry a true/false value.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("screen", screen.getLabel());
        params.put("hasBeenSub", hasBeenSub);
        send("Premium open", params);
    }

    public final void logPremiumDiscountOpened() {
        send("Premium discount open");
    }

    public final void logTrialOpened(AnalyticsScreen screen) {
        sendFrom("Trial open", screen);
    }

    public final void logPremiumPurchase(AnalyticsScreen screen, String sku) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("screen", screen.getLabel());
        params.put("sku", sku);
        send("Premium purchase", params);
    }

    public final void logAddCoinsOpened(AnalyticsScreen screen) {
        sendFrom("Coins open", screen);
    }

    public final void logAddBalanceClick(AnalyticsScreen screen) {
        sendFrom("Add balance click", screen);
    }

    /**
     * Shares the key "sku" with logPurchase, so a click and a later purchase of the same product
     * carry the same value.
     */
    public final void logItemClick(String sku) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sku", sku);
        send("Coins item click", params);
    }

    public final void logPurchase(String sku) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sku", sku);
        send("Coins purchase", params);
    }

    public final void logStatusChanged(AnalyticsScreen screen) {
        sendFrom("Status changed", screen);
    }

    public final void logPromoCodeActivated() {
        send("Promo code activated");
    }

    public final void logInvitationCodeShared() {
        send("Invitation code shared");
    }

    public final void logUpdateInventory() {
        send("Update inventory");
    }

    public final void logMarketOpened() {
        send("Market open");
    }

    public final void logNewsOpened() {
        send("News open");
    }

    public final void logPeopleOpened() {
        send("People open");
    }

    public final void logFriendsOpened() {
        send("Friends open");
    }

    public final void trackChatsTradesOpened() {
        send("Chats trades open");
    }

    public final void logBuyTrade() {
        send("Buy trade");
    }

    public final void logBuyTradeWithBot() {
        send("Buy trade with bot");
    }

    public final void logSellSuccess() {
        send("Sell success");
    }

    public final void logRealTrade() {
        send("Cart real trade");
    }

    public final void logVirtualTrade() {
        send("Cart virtual trade");
    }

    public final void logStoryOpen() {
        send("Story open");
    }

    public final void logStoryButtonClick() {
        send("Story button click");
    }

    public final void logComplainSent() {
        send("Complain sent");
    }

    public final void trackQuestsScreen() {
        send("Quests open");
    }

    public final void trackQuestsStart() {
        send("Quests start");
    }

    public final void trackFailedQuests() {
        send("Quests failed");
    }

    public final void trackReward(RewardType rewardType, int amount) {
        // type is the RewardType label and amount is boxed as an Integer; a null rewardType throws
        // here, before any tracker is called.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", rewardType.getLabel());
        params.put("amount", amount);
        send("Quest reward", params);
    }

    public final void trackLogin() {
        send("Login");
    }

    public final void trackOnboardingOpened(AnalyticsScreen screen) {
        sendFrom("Onboarding open", screen);
    }

    public final void trackOnboardingStarted() {
        send("Onboarding start");
    }

    /**
     * page is the onboarding page the user left from.
     */
    public final void trackOnboardingSkipped(int page) {
        // The page number is sent as given, with no range check, so any int, negative included,
        // reaches the trackers.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("page", page);
        send("Onboarding skip", params);
    }

    public static final class Companion {


        private Companion() {
        }

        public final void trackEvent2(Context context, AnalyticsEvent event, HashMap<String, Object> data) {
            // A null event or data throws from Kotlin's parameter check before any tracker runs,
            // while a null context is allowed and only drops the event.
            Intrinsics.checkParameterIsNotNull(event, "event");
            Intrinsics.checkParameterIsNotNull(data, "data");


            if (context == null) {
                return;
            }

            // AppsFlyer and Mixpanel receive this map directly; App may hold no Mixpanel instance,
            // so each use is null-checked.
            AppsFlyerLib.getInstance().trackEvent(context, event.getLabel(), data);
            MixpanelAPI mixpanel = App.Companion.getMixpanel();
            if (mixpanel != null) mixpanel.trackMap(event.getLabel(), data);
            mixpanel = App.Companion.getMixpanel();
            if (mixpanel != null) {
                // Flushing after each event pushes the queue to Mixpanel at once instead of
                // waiting for the library's own batching.
                mixpanel.flush();
            }
            // Example: an empty map logs just the label, while {"sku": "x"} becomes the JSON event
            // properties {"sku":"x"}.
            if (data.isEmpty()) {
                Amplitude.getInstance().logEvent(event.getLabel());
            } else {
                Amplitude.getInstance().logEvent(event.getLabel(), new JSONObject(data));
            }

            // Any exception from MyTracker is swallowed; the other three trackers have already
            // run, so the call still returns normally.
            try{
                MyTracker.trackEvent(event.getLabel());
            }catch (Exception ex) {}

        }

        /**
         * trackEvent2 for a read-only map (Kotlin mapOf).
         */
        public final void logEvent(Context context, AnalyticsEvent event, Map<String, ?> data) {
            // trackEvent2 needs a HashMap, so the copy lets immutable maps through, and later
            // changes to the caller's map don't affect what is sent.
            trackEvent2(context, event, new HashMap<String, Object>(data));
        }

        /**
         * logEvent with the application context.
         */
        public final void logEvent(AnalyticsEvent event, Map<String, ?> data) {
            logEvent(App.getContext(), event, data);
        }

        /**
         * The trackers trackEvent2 feeds, for events named by a label of their own rather than an
         * AnalyticsEvent.
         */
        public final void sendEvent(Context context, String label, Map<String, ?> params) {
            // Unlike trackEvent2, nothing is checked for null here except context; a null params
            // map throws in the HashMap copy below.
            if (context == null) {
                return;
            }
            HashMap<String, Object> data = new HashMap<String, Object>(params);
            AppsFlyerLib.getInstance().trackEvent(context, label, data);
            MixpanelAPI mixpanel = App.Companion.getMixpanel();
            // Here tracking and flushing share one null check.
            if (mixpanel != null) {
                mixpanel.trackMap(label, data);
                mixpanel.flush();
            }
            if (data.isEmpty()) {
                Amplitude.getInstance().logEvent(label);
            } else {
                Amplitude.getInstance().logEvent(label, new JSONObject(data));
            }
            try {
                MyTracker.trackEvent(label);
            } catch (Exception ex) {}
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
            // Unlike the event methods, a null context throws here instead of being ignored.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(publicKey, "publicKey");
            Intrinsics.checkParameterIsNotNull(purchase, "purchase");
            Intrinsics.checkParameterIsNotNull(skuDetails, "skuDetails");
            // The price is converted from micros: 990000 micros becomes 0.99 and is passed as the
            // string "0.99" together with the SKU's currency code, and AppsFlyer validates the
            // signed purchase JSON with publicKey.
            AppsFlyerLib.getInstance()
                    .validateAndTrackInAppPurchase(context, publicKey, purchase.getSignature(), purchase.getOriginalJson(), String.valueOf(skuDetails.getPriceAmountMicros() / 1000000.0d), skuDetails.getPriceCurrencyCode(), new HashMap());
        }

        public final void trackMixpanelEvent(AnalyticsEvent event,HashMap<String, Object> data) {
            Intrinsics.checkParameterIsNotNull(event, "event");
            Intrinsics.checkParameterIsNotNull(data, "data");
            if (data.isEmpty()) {
                Amplitude.getInstance().logEvent(event.getLabel());
            } else {
                Amplitude.getInstance().logEvent(event.getLabel(), new JSONObject(data));
            }
                   }


        public final void trackValuedEvent(String id,
                                           double value,
                                           int valueType){
            Intrinsics.checkParameterIsNotNull(id, "id");
            // Amplitude counts revenue as price times quantity, and valueType is passed as the
            // quantity: value 2.5 with valueType 3 is reported as 7.5.
            Revenue valuedEvent = new Revenue();
            valuedEvent.setProductId(id);
            valuedEvent.setPrice(value);
            valuedEvent.setQuantity(valueType);
            Amplitude.getInstance().logRevenueV2(valuedEvent);
        }

    }
}
