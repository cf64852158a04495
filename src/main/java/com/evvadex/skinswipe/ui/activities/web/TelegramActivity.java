/*
 * Full-screen screen that shows a fixed Telegram API auth page in a WebView, using the inventory
 * screen's layout for its web_view and close views. onCreate sets up the WebView, loads authUrl,
 * and keeps later navigations inside the WebView through TelegramWebViewClient. It also wires
 * close to finish. Unlike the inventory screen, it looks views up with findViewById directly and
 * sends no result.
 */
package com.evvadex.skinswipe.ui.activities.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TelegramActivity extends AppCompatActivity {
    static {
        // The Companion instance is created during class initialization and is not kept.
        new Companion((DefaultConstructorMarker) null);
    }

    private String authUrl = "https://core.telegram.org/api/auth";

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static final class FinishClickListener implements View.OnClickListener {
        final TelegramActivity activity;

        FinishClickListener(TelegramActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is FLAG_FULLSCREEN, passed as both flag and mask so only that bit changes.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_steam_inventory);
        WebView webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) findViewById(R.id.web_view);
        WebSettings settings2 = webView2.getSettings();
        settings2.setBuiltInZoomControls(true);
        WebView webView3 = (WebView) findViewById(R.id.web_view);
        WebSettings settings3 = webView3.getSettings();
        settings3.setUseWideViewPort(true);
        WebView webView4 = (WebView) findViewById(R.id.web_view);
        WebSettings settings4 = webView4.getSettings();
        settings4.setLoadWithOverviewMode(true);
        ((WebView) findViewById(R.id.web_view)).loadUrl(this.authUrl);
        WebView webView5 = (WebView) findViewById(R.id.web_view);
        webView5.setWebViewClient(new TelegramWebViewClient());
        // Closing just finishes, so the caller gets the default canceled result.
        findViewById(R.id.close).setOnClickListener(new FinishClickListener(this));
    }
}
