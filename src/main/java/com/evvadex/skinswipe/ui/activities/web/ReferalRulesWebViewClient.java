/*
 * Keeps navigation inside the WebView: each requested URL is loaded into the same view, and
 * returning true stops WebView from handling it itself.
 */
package com.evvadex.skinswipe.ui.activities.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ReferalRulesWebViewClient extends WebViewClient {

    ReferalRulesWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view != null) {
            view.loadUrl(url);
        }
        return true;
    }
}
