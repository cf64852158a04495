/*
 * WebViewClient that loads each navigated URL in the same WebView and reports it as handled. With
 * a null view it drops the navigation.
 */
package com.evvadex.skinswipe.ui.activities.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SteamWebViewClient extends WebViewClient {
    SteamWebViewClient() {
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
