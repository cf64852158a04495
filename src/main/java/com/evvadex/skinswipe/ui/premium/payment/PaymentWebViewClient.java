/*
 * Watches page loads in the payment WebView and reacts to where the payment flow lands. A URL
 * containing "skinswipe" triggers a profile reload right away. Otherwise, a URL containing
 * "success" shows a confirmation dialog whose callback triggers the reload. Every finished page,
 * whatever its URL, switches the state flipper to its data view.
 */
package com.evvadex.skinswipe.ui.premium.payment;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.dialog.DialogHelper;
import com.evvadex.skinswipe.ui.views.StateViewFlipper;

import kotlin.Unit;

public final class PaymentWebViewClient extends WebViewClient {
    final WebView webView;
    final WebViewPremiumPaymentActivity activity;

    PaymentWebViewClient(WebView webView, WebViewPremiumPaymentActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The first check wins, so a URL holding both words reloads at once with no dialog. The
        // dialog is skipped while the activity is finishing.
        if (url != null && url.contains("skinswipe")) {
            WebViewPremiumPaymentActivity.viewModelOf(activity).loadProfile();
        } else if (url != null && url.contains("success") && !activity.isFinishing()) {
            Context context = webView.getContext();
            // mask 16: the argument before the callback takes its default value
            DialogHelper.showAlertDialog$default(DialogHelper.INSTANCE, context, false,
                    R.string.premium_buy_yandex_title,
                    R.string.premium_buy_yandex_text, 0, () -> {
                        WebViewPremiumPaymentActivity.viewModelOf(activity).loadProfile();
                        return Unit.INSTANCE;
                    }, 16, null);
        }
        ((StateViewFlipper) activity.findCachedViewById(R.id.stateViewFlipperPremium)).showData();
    }
}
