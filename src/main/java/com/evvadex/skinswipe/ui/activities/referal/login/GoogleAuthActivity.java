/*
 * Opens a WebView on the backend's Google login page, with the stored access token as a query
 * parameter, and follows each navigation inside that view. When a page on the login host whose
 * path contains the connect segment finishes loading, it records the Google link in the local
 * Realm profile through GoogleLinkTransaction, sets RESULT_OK and closes. Callers launch it with
 * Companion.start and read the outcome in onActivityResult. The close button finishes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package com.evvadex.skinswipe.ui.activities.referal.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.App;
import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.user.Token;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.realm.Realm;

import java.util.HashMap;

public final class GoogleAuthActivity extends AppCompatActivity {

    public static final Companion companion = new Companion(null);
    /**
     * Becomes true on the first finished page, so only that first finish hides the progress
     * overlay.
     */
    private boolean pageLoaded;

    /**
     * Runs on the calling thread, which is the main thread when onPageFinished calls it.
     * executeTransaction cancels the write and rethrows if the transaction throws, and the finally
     * block closes the Realm instance in both cases.
     */
    public final void linkGoogleAccount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((Realm.Transaction) GoogleLinkTransaction.INSTANCE);
        } finally {
            realm.close();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        StringBuilder sb;
        String loginUrl;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_social);
        Context context = App.getContext();
        SharedPreferences sharedPreferences;
        Boolean testMode = null;
        // Mode 0 is MODE_PRIVATE. With no app context, testMode stays null and the production URL
        // is chosen below.
        if (context != null && (sharedPreferences = context.getSharedPreferences("DefaultKey", 0)) != null) {
            testMode = Boolean.valueOf(sharedPreferences.getBoolean("TEST_KEY", false));
        }
        // Both base URLs end in the token parameter, so the token appended next becomes its value.
        if (testMode == null ? false : testMode.booleanValue()) {
            sb = new StringBuilder();
            loginUrl = "http://test.app.example/api/auth/google/login?token=";
        } else {
            sb = new StringBuilder();
            loginUrl = "https://app.example/api/auth/google/login?token=";
        }
        sb.append(loginUrl);
        Token token = Token.Companion.get();
        sb.append(token != null ? token.getXAccessToken() : null);
        String url = sb.toString();
        // Saved for the client so that only connect pages on this same host count as success. If
        // parsing yields a null host, isConnectCallback returns false for every page.
        final String loginHost = Uri.parse(url).getHost();
        WebView webView = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView, "web_view");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings, "web_view.settings");
        // Every request from this WebView, the login page included, carries this fixed
        // mobile-browser user agent instead of the default one.
        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19");
        WebView webView2 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView2, "web_view");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings2, "web_view.settings");
        // JavaScript, zoom controls, wide viewport and overview mode are all set before the first
        // loadUrl, so the login page loads with them.
        settings2.setJavaScriptEnabled(true);
        WebView webView3 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView3, "web_view");
        WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings3, "web_view.settings");
        settings3.setBuiltInZoomControls(true);
        WebView webView4 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView4, "web_view");
        WebSettings settings4 = webView4.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings4, "web_view.settings");
        settings4.setUseWideViewPort(true);
        WebView webView5 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView5, "web_view");
        WebSettings settings5 = webView5.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings5, "web_view.settings");
        settings5.setLoadWithOverviewMode(true);
        ((WebView) _$_findCachedViewById(R.id.web_view)).loadUrl(url);
        WebView webView6 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView6, "web_view");
        // Shows the progress overlay while navigation heads to the connect callback, and ends the
        // activity once that callback page has finished.
        webView6.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // Later page finishes skip this block, so an overlay shown again by
                // shouldOverrideUrlLoading stays visible until finish().
                if (!GoogleAuthActivity.this.getPageLoaded()) {
                    View progressView = GoogleAuthActivity.this.findViewById(R.id.progress_view);
                    Intrinsics.checkExpressionValueIsNotNull((Object) progressView, "findViewById<View>(R.id.progress_view)");
                    progressView.setVisibility(View.GONE);
                    GoogleAuthActivity.this.setPageLoaded(true);
                }
                // The connect callback (not the redirect step) means the account was linked
                if (isConnectCallback(pageUrl, loginHost, "api/auth/google/connect")) {
                    // The Realm record is written before setResult and finish, so the caller
                    // already finds the link stored when it handles RESULT_OK.
                    GoogleAuthActivity.this.linkGoogleAccount();
                    GoogleAuthActivity.this.setResult(Activity.RESULT_OK);
                    GoogleAuthActivity.this.finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                // This is only a substring test, unlike the host check in isConnectCallback. A URL
                // that carries redirect_uri anywhere is taken as an intermediate step and does not
                // show the overlay.
                if (pageUrl != null
                        && !StringsKt.contains((CharSequence) pageUrl, (CharSequence) "redirect_uri", false)
                        && StringsKt.contains((CharSequence) pageUrl, (CharSequence) "api/auth/google/connect", false)) {
                    View progressView = GoogleAuthActivity.this.findViewById(R.id.progress_view);
                    Intrinsics.checkExpressionValueIsNotNull((Object) progressView, "findViewById<View>(R.id.progress_view)");
                    progressView.setVisibility(View.VISIBLE);
                }
                if (view != null) {
                    view.loadUrl(pageUrl);
                }
                // The method loads the URL itself and returns true, so every navigation, provider
                // pages included, stays in this WebView and passes through onPageFinished.
                return true;
            }
        });
        ((FrameLayout) _$_findCachedViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // No setResult is called here, so the caller receives the default RESULT_CANCELED.
                GoogleAuthActivity.this.finish();
            }
        });
    }

    /**
     * Returns true only when the URL has no redirect_uri substring, its host equals the login host
     * ignoring case, and its path contains the given segment. Example: a page on the login host
     * with path /api/auth/google/connect gives true. The same page with redirect_uri in its query
     * gives false, and so does that path on another host. Because the path test is a substring
     * test, a longer path that contains the segment also counts.
     */
    private static boolean isConnectCallback(String pageUrl, String host, String path) {
        if (pageUrl == null || host == null
                || StringsKt.contains((CharSequence) pageUrl, (CharSequence) "redirect_uri", false)) {
            return false;
        }
        Uri uri = Uri.parse(pageUrl);
        String pagePath = uri.getPath();
        return host.equalsIgnoreCase(uri.getHost()) && pagePath != null && pagePath.contains(path);
    }

    public final boolean getPageLoaded() {
        return this.pageLoaded;
    }

    public final void setPageLoaded(boolean z) {
        this.pageLoaded = z;
    }

    private HashMap _$_findViewCache;

    /**
     * The map is created on first use and keyed by view id. A null result is stored too, but it
     * reads as a miss, so that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null activity throws. The requestCode returns unchanged to the caller's
         * onActivityResult, with RESULT_OK after a link or RESULT_CANCELED otherwise.
         */
        public final void start(Activity activity, int requestCode) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivityForResult(new Intent(activity, GoogleAuthActivity.class), requestCode);
        }
    }
}
