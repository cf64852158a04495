/*
 * Displays a web page inside the app and reports whether it finished loading. Companion.start
 * passes the URL as the "url" extra and starts the screen for a result. onCreate configures the
 * WebView, loads the URL and installs a client that keeps link navigation inside the view and sets
 * pageLoaded when a page finishes. The close button and the back key both return RESULT_OK (-1)
 * once a page has loaded and RESULT_CANCELED (0) before that.
 */
package com.evvadex.skinswipe.ui.activities.referal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class ShowLinkActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    /**
     * Starts false; the WebView client sets it to true when a page finishes, and it selects the
     * result code on exit.
     */
    private boolean pageLoaded;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The caller's onActivityResult gets requestCode together with -1 or 0, depending on
         * whether the page finished loading before the user left.
         */
        public final void start(Activity activity, int requestCode, String url) {
            Intent intent = new Intent(activity, ShowLinkActivity.class);
            intent.putExtra("url", url);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_link);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, str stays null.
        String str = null;
        if (extras != null) {
            str = extras.getString("url");
        }
        WebView webView = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // JavaScript, zoom controls, wide viewport and overview mode are enabled one after
        // another; the last two together zoom the page out so its full width fits the screen.
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings2 = webView2.getSettings();
        settings2.setBuiltInZoomControls(true);
        WebView webView3 = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings3 = webView3.getSettings();
        settings3.setUseWideViewPort(true);
        WebView webView4 = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings4 = webView4.getSettings();
        settings4.setLoadWithOverviewMode(true);
        ((WebView) findCachedViewById(R.id.web_view)).loadUrl(str);
        WebView webView5 = (WebView) findCachedViewById(R.id.web_view);
        // Page-finished events drive the result code, and link clicks are redirected into this
        // same WebView.
        webView5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                // The shown callers only ever set the flag to true, so once any page, including a
                // redirect, finishes, the result stays OK.
                ShowLinkActivity.this.setPageLoaded(true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (webView != null) {
                    // Returning true after loading the link in this view keeps navigation inside
                    // the app instead of handing the URL to another application.
                    webView.loadUrl(str);
                }
                return true;
            }
        });
        ((FrameLayout) findCachedViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The result is OK only once the page has finished loading
                ShowLinkActivity.this.setResult(ShowLinkActivity.this.getPageLoaded() ? -1 : 0);
                ShowLinkActivity.this.finish();
            }
        });
    }

    public final boolean getPageLoaded() {
        return this.pageLoaded;
    }

    @Override
    public void onBackPressed() {
        // Same result rule as the close button.
        setResult(this.pageLoaded ? -1 : 0);
        finish();
    }

    public final void setPageLoaded(boolean z) {
        this.pageLoaded = z;
    }

    /**
     * Lazy id-to-view cache; the first call for an id runs findViewById, later calls reuse the
     * stored view, and a null result is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
