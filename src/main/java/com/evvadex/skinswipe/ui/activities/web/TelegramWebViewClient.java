/*
 * WebViewClient that keeps every navigation in the same WebView by loading it and returning true,
 * and drops it when the view is null. onPageFinished adds nothing to the default behaviour.
 */
package com.evvadex.skinswipe.ui.activities.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TelegramWebViewClient extends WebViewClient {
    TelegramWebViewClient() {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (webView == null) {
            return true;
        }
        webView.loadUrl(url);
        return true;
    }
}
