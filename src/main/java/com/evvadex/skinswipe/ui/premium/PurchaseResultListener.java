/*
 * Handles the server's reply to a purchase validation started in
 * NewPremiumActivity.BillingListener. On a "success" status it hides the progress, marks the user
 * as subscribed, syncs the profile, sends the price and purchase analytics, and shows the success
 * dialog. Any other status records a failed purchase, hides the progress and shows an error dialog
 * with a specific message. It reaches the activity only through the listener's getActivity.
 */
package com.evvadex.skinswipe.ui.premium;

import com.android.billingclient.api.Purchase;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.adapter.ItemAdapter;
import com.evvadex.skinswipe.billing.BillingManager;
import com.evvadex.skinswipe.common.Analytics;
import com.evvadex.skinswipe.common.AnalyticsEvent;
import com.evvadex.skinswipe.common.SyncManager;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.common.UserState;
import com.evvadex.skinswipe.util.Dialogs;

import io.reactivex.functions.Consumer;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

final class PurchaseResultListener implements Consumer<Result> {
   final Purchase purchase;
   final NewPremiumActivity.BillingListener listener;

   PurchaseResultListener(Purchase purchase, NewPremiumActivity.BillingListener listener) {
      this.purchase = purchase;
      this.listener = listener;
   }

   @Override
   public final void accept(Result result) {
      // Intrinsics.areEqual handles null, so a missing status goes to the failure branch.
      if (Intrinsics.areEqual(result.getStatus(), "success")) {
         this.listener.getActivity().toggleProgress(false);
         UserState.Companion.setSubTrue();
         (new SyncManager()).syncProfile();
         // Only the purchase's first sku is reported with a price.
         this.listener.getActivity().trackPurchasePrice(this.purchase.getSkus().get(0));
         Analytics.Companion.trackEvent2(this.listener.getActivity(), AnalyticsEvent.Premiumget,
               MapsKt.hashMapOf(TuplesKt.to("success", Boolean.valueOf(true))));
         ItemAdapter adapter = NewPremiumActivity.adapterOf(this.listener.getActivity());
         if (adapter != null) {
            Iterable items = adapter.getItems();
            if (items != null) {
               // Each grid block whose sku is part of this purchase sends a purchase event with
               // that block's offer details and the billing key.
               for (PremiumBlockWrapper elem : (Iterable<PremiumBlockWrapper>) items) {
                  if (this.purchase.getSkus().contains(elem.getSkuDetails().getSku())) {
                     Analytics.Companion analytics = Analytics.Companion;
                     NewPremiumActivity activity = this.listener.getActivity();
                     String key = BillingManager.getKey();
                     analytics.trackPurchase(activity, key, this.purchase, elem.getSkuDetails());
                  }
               }
            }
         }

         // The broadcasts in showSuccessDialog go out even when the dialog itself is skipped for
         // users who were already subscribed.
         this.listener.getActivity().showSuccessDialog();
      } else {
         Analytics.Companion.trackEvent2(this.listener.getActivity(), AnalyticsEvent.Premiumget,
               MapsKt.hashMapOf(TuplesKt.to("success", Boolean.valueOf(false))));
         this.listener.getActivity().toggleProgress(false);
         NewPremiumActivity activity = this.listener.getActivity();
         Dialogs.showErrorDialog(activity, activity.getString(R.string.new4));
      }
   }
}
