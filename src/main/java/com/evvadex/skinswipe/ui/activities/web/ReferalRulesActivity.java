/*
 * Shows a web page in a full-screen WebView and finishes when the close button is tapped. The page
 * address arrives as the "url" extra of the launching intent, which the companion's launch builds.
 * onCreate reads that extra back and turns on JavaScript, built-in zoom, wide viewport and
 * overview mode. It then loads the page and installs a client that keeps later link taps inside
 * the same view. Views are looked up through a per-activity cache.
 */
package com.evvadex.skinswipe.ui.activities.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReferalRulesActivity extends AppCompatActivity {

    /**
     * Static holder for the launch helper, reached as
     * ReferalRulesActivity.Companion.launch(context, url).
     */
    public static final ReferalRulesCompanion Companion = new ReferalRulesCompanion(null);

    /**
     * Map from view id to found view, created on first lookup; raw type, keys are boxed ints.
     */
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steam_inventory);
        Bundle extras = getIntent().getExtras();
        // When the intent carries no extras, url stays null.
        String url = extras != null ? extras.getString("url"): null;
        {
            final WebView web_view = (WebView) findCachedView(R.id.web_view);
            final WebSettings web_view_settings = web_view.getSettings();
            web_view_settings.setJavaScriptEnabled(true);
        }
        {
            final WebView web_view = (WebView) findCachedView(R.id.web_view);
            final WebSettings web_view_settings = web_view.getSettings();
            web_view_settings.setBuiltInZoomControls(true);
        }
        {
            final WebView web_view = (WebView) findCachedView(R.id.web_view);
            final WebSettings web_view_settings = web_view.getSettings();
            web_view_settings.setUseWideViewPort(true);
        }
        {
            final WebView web_view = (WebView) findCachedView(R.id.web_view);
            final WebSettings web_view_settings = web_view.getSettings();
            web_view_settings.setLoadWithOverviewMode(true);
        }
        ((WebView) findCachedView(R.id.web_view)).loadUrl(url);
        {
            final WebView web_view = (WebView) findCachedView(R.id.web_view);
            // Routes later navigations through ReferalRulesWebViewClient, which reloads them in
            // this same view instead of leaving them to the system.
            web_view.setWebViewClient(new ReferalRulesWebViewClient());
        }
        final FrameLayout close = (FrameLayout) findCachedView(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Calls findViewById only when the cache has no non-null entry for the id. A null lookup is
     * stored, but the next call searches again because get returns null either way. It must run
     * after setContentView so the layout exists.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) this.viewCache = new HashMap();

        HashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        }
        return view;
    }

    public static final class ReferalRulesCompanion {

        private ReferalRulesCompanion() {
        }

        public final void launch(Context context, String url) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(url, "url");
            // The address travels under the key "url", the same key onCreate reads back.
            context.startActivity(new Intent(context, ReferalRulesActivity.class).putExtra("url", url));
        }

        /**
         * Takes an unused marker and is called only by the Companion field initializer, with null.
         */
        public ReferalRulesCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
