/*
 * Shows a web page in a WebView, with an optional mode that files a report about a Steam user.
 * Both createIntent variants put the URL in the intent, and the three-argument one also adds a
 * Steam ID. onCreate configures the WebView and installs a client whose onPageFinished hides the
 * progress overlay, prefills the report form and, once per activity instance, navigates to the
 * report URL. It then reads the Steam ID and only after that loads the start URL. In report mode,
 * back presses close the screen instead of walking web history.
 */
package com.evvadex.skinswipe.ui.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evvadex.skinswipe.R;

import org.json.JSONObject;

public final class SupportWebViewActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "com.evvadex.skinswipe.extras.url";
    private static final String EXTRA_REPORT_STEAM_ID = "com.evvadex.skinswipe.extras.report_steam_id";

    public static final Companion Companion = new Companion();

    /** For Kotlin callers, which cannot reach the Companion field. */
    public static Intent createIntent(Context context, String url) {
        return Companion.createIntent(context, url);
    }

    /**
     * A non-empty Steam ID extra switches the activity into report mode.
     */
    public static Intent createIntent(Context context, String url, String reportSteamId) {
        return Companion.createIntent(context, url, reportSteamId);
    }

    private String reportSteamId;
    private boolean urlLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_webview);

        // Each setting is applied through a fresh lookup of the same WebView; JavaScript must be
        // enabled for the form-filling scripts below to run.
        WebSettings settings = ((WebView) findViewById(R.id.webView)).getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
        }
        WebSettings settings1 = ((WebView) findViewById(R.id.webView)).getSettings();
        if (settings1 != null) {
            settings1.setBuiltInZoomControls(true);
        }
        WebSettings settings2 = ((WebView) findViewById(R.id.webView)).getSettings();
        if (settings2 != null) {
            settings2.setUseWideViewPort(true);
        }
        WebSettings settings3 = ((WebView) findViewById(R.id.webView)).getSettings();
        if (settings3 != null) {
            settings3.setLoadWithOverviewMode(true);
        }

        ((WebView) findViewById(R.id.webView)).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // With no Steam ID, the overlay goes away after every page. In report mode it
                // stays until the form page finishes, so the pages loaded before it stay covered.
                String steamId = SupportWebViewActivity.this.reportSteamId;
                if (steamId == null || steamId.isEmpty()) {
                    ((FrameLayout) findViewById(R.id.layoutProgress)).setVisibility(View.GONE);
                } else if (url != null && url.contains("create/10066")) {
                    // Prefill the report form once its page is open
                    ((FrameLayout) findViewById(R.id.layoutProgress)).setVisibility(View.GONE);
                    WebView webView = (WebView) findViewById(R.id.webView);
                    // JSONObject.quote turns the text into a double-quoted string with its quotes
                    // and backslashes escaped, so the resource text cannot break out of the
                    // JavaScript literal. Fields with the IDs summary and description must exist
                    // on the page.
                    webView.loadUrl("javascript: (function() {document.getElementById('summary').value= "
                            + JSONObject.quote(SupportWebViewActivity.this.getString(R.string.support_report_title))
                            + ";}) ();");
                    webView.loadUrl("javascript: (function() {document.getElementById('description').value= "
                            + JSONObject.quote(SupportWebViewActivity.this.getString(R.string.support_report_text,
                                    SupportWebViewActivity.this.reportSteamId))
                            + ";}) ();");
                }

                ((WebView) findViewById(R.id.webView)).scrollTo(0, 0);

                String steamIdAfter = SupportWebViewActivity.this.reportSteamId;
                // The urlLoaded flag makes this jump happen only after the first finished page;
                // without it, every finished page, including the report page itself, would load
                // the report URL again.
                if (!(steamIdAfter == null || steamIdAfter.isEmpty()) && !SupportWebViewActivity.this.urlLoaded) {
                    if (view != null) {
                        view.loadUrl(SupportWebViewActivity.this.getString(R.string.support_report_url));
                    }
                    SupportWebViewActivity.this.urlLoaded = true;
                }
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // reportSteamId is read before the start URL loads, so onPageFinished already sees
            // report mode for the first page.
            String steamId = intent.getStringExtra(EXTRA_REPORT_STEAM_ID);
            if (steamId != null) {
                reportSteamId = steamId;
            }
        }

        Intent urlIntent = getIntent();
        if (urlIntent != null) {
            String url = urlIntent.getStringExtra(EXTRA_URL);
            // The overlay covers the WebView from here until onPageFinished hides it.
            if (url != null) {
                ((FrameLayout) findViewById(R.id.layoutProgress)).setVisibility(View.VISIBLE);
                ((WebView) findViewById(R.id.webView)).loadUrl(url);
            }
        }

        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        WebView webView = (WebView) findViewById(R.id.webView);
        // In report mode, back always leaves the activity; an empty Steam ID counts as no report
        // mode, the same as null.
        if (webView.canGoBack() && (reportSteamId == null || reportSteamId.isEmpty())) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, String url) {
            Intent intent = new Intent(context, SupportWebViewActivity.class);
            intent.putExtra(EXTRA_URL, url);
            return intent;
        }

        public final Intent createIntent(Context context, String url, String reportSteamId) {
            Intent intent = new Intent(context, SupportWebViewActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_REPORT_STEAM_ID, reportSteamId);
            return intent;
        }
    }
}
