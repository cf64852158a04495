/*
 * Opens a WebView on the backend's Twitch login page, with the stored access token as a query
 * parameter, and keeps every navigation inside that view. When a page on the login host whose path
 * contains the Twitch connect segment finishes loading, it records the Twitch link through
 * TwitchLinkTransaction, sets RESULT_OK and closes. Callers launch it with Companion.start. The
 * close button finishes without setting a result, which the caller sees as RESULT_CANCELED.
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

public final class TwitchAuthActivity extends AppCompatActivity {

    public static final Companion companion = new Companion(null);

    /**
     * Each call opens its own Realm instance and closes it in finally. If the transaction throws,
     * executeTransaction cancels the write and rethrows.
     */
    public final void linkTwitchAccount() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction((Realm.Transaction) TwitchLinkTransaction.INSTANCE);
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
        // Mode 0 is MODE_PRIVATE. A missing context leaves testMode null, which selects the
        // production URL.
        if (context != null && (sharedPreferences = context.getSharedPreferences("DefaultKey", 0)) != null) {
            testMode = Boolean.valueOf(sharedPreferences.getBoolean("TEST_KEY", false));
        }
        if (testMode == null ? false : testMode.booleanValue()) {
            sb = new StringBuilder();
            loginUrl = "http://test.app.example/api/auth/twitch/login?token=";
        } else {
            sb = new StringBuilder();
            loginUrl = "https://app.example/api/auth/twitch/login?token=";
        }
        sb.append(loginUrl);
        Token token = Token.Companion.get();
        sb.append(token != null ? token.getXAccessToken() : null);
        String url = sb.toString();
        // Compared against each finished page's host, so connect pages on any other host are
        // ignored. A null host makes every check fail.
        final String loginHost = Uri.parse(url).getHost();
        WebView webView = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView, "web_view");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings, "web_view.settings");
        // These settings are applied before loadUrl, so the first page already runs with
        // JavaScript, zoom and the wide viewport.
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView2, "web_view");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings2, "web_view.settings");
        settings2.setBuiltInZoomControls(true);
        WebView webView3 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView3, "web_view");
        WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings3, "web_view.settings");
        settings3.setUseWideViewPort(true);
        WebView webView4 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView4, "web_view");
        WebSettings settings4 = webView4.getSettings();
        Intrinsics.checkExpressionValueIsNotNull((Object) settings4, "web_view.settings");
        settings4.setLoadWithOverviewMode(true);
        ((WebView) _$_findCachedViewById(R.id.web_view)).loadUrl(url);
        WebView webView5 = (WebView) _$_findCachedViewById(R.id.web_view);
        Intrinsics.checkExpressionValueIsNotNull((Object) webView5, "web_view");
        // Success is detected only when a page finishes, not when navigation starts, so the
        // connect callback page has fully loaded before the link is stored.
        webView5.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // The connect callback (not the redirect step) means the account was linked
                if (isConnectCallback(pageUrl, loginHost, "api/auth/twitch/connect")) {
                    // Storing the link comes before setResult and finish, so the caller's
                    // onActivityResult already sees the Twitch link in Realm.
                    TwitchAuthActivity.this.linkTwitchAccount();
                    TwitchAuthActivity.this.setResult(Activity.RESULT_OK);
                    TwitchAuthActivity.this.finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                // Shows the overlay only for the final connect navigation. URLs that contain
                // redirect_uri are earlier steps and leave the overlay unchanged.
                if (pageUrl != null
                        && !StringsKt.contains((CharSequence) pageUrl, (CharSequence) "redirect_uri", false)
                        && StringsKt.contains((CharSequence) pageUrl, (CharSequence) "api/auth/twitch/connect", false)) {
                    View progressView = TwitchAuthActivity.this.findViewById(R.id.progress_view);
                    Intrinsics.checkExpressionValueIsNotNull((Object) progressView, "findViewById<View>(R.id.progress_view)");
                    progressView.setVisibility(View.VISIBLE);
                }
                if (view != null) {
                    view.loadUrl(pageUrl);
                }
                // Returning true after loading the URL in this view keeps the whole flow in the
                // WebView, so onPageFinished sees the connect page.
                return true;
            }
        });
        ((FrameLayout) _$_findCachedViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Finishing without setResult leaves the result as RESULT_CANCELED for the caller.
                TwitchAuthActivity.this.finish();
            }
        });
    }

    /**
     * Example: with the login host and the path segment api/auth/twitch/connect, a page on that
     * host (compared ignoring case) whose path contains the segment gives true. Any URL containing
     * redirect_uri gives false, as does a null URL, a null host or a null path.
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

    private HashMap _$_findViewCache;

    /**
     * Caches views by id after the first findViewById. An id that resolves to null is looked up
     * again on each call.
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
         * The activity must be non-null. The requestCode comes back in the caller's
         * onActivityResult together with the result code.
         */
        public final void start(Activity activity, int requestCode) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            activity.startActivityForResult(new Intent(activity, TwitchAuthActivity.class), requestCode);
        }
    }
}
