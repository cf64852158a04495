/*
 * Shows the current user's Steam profile settings page in a WebView. When the user leaves by back
 * or close, it asks the server to refresh the items and records the tradable count before closing.
 * syncTradeCount shows the progress overlay and subscribes ResultConsumer and ErrorConsumer to
 * TradeRepository.updateItems. On success the message is parsed as a count, written through
 * SetTradeCountTransaction when it is nonzero, and the screen finishes with RESULT_OK. On error
 * the screen finishes without a result. Every view lookup goes through findCachedViewById and its
 * shared viewCache map.
 */
package com.evvadex.skinswipe.ui.activities.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvadex.skinswipe.R;
import com.evvadex.skinswipe.model.Result;
import com.evvadex.skinswipe.model.user.Profile;
import com.evvadex.skinswipe.model.user.User;
import com.evvadex.skinswipe.repository3.TradeRepository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import io.realm.Realm;

import java.util.Arrays;
import java.util.HashMap;

public final class SteamInventoryActivity extends AppCompatActivity {
    /**
     * Entry point for other screens; the marker argument carries no data.
     */
    public static final Launcher Companion = new Launcher((DefaultConstructorMarker) null);
    private HashMap viewCache;
    /**
     * The single %s is filled with the current user's Steam id in onCreate.
     */
    private String settingsUrlTemplate = "https://steamcommunity.com/profiles/%s/edit/settings/";

    public static final class Launcher {

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity) {
            // Opens this screen for a result with request code 7, so the caller's onActivityResult
            // receives the result set by the consumers under that code.
            activity.startActivityForResult(new Intent(activity, SteamInventoryActivity.class), 7);
        }
    }

    static final class ResultConsumer implements Consumer<Result> {
        final SteamInventoryActivity activity;

        ResultConsumer(SteamInventoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Result result) {
            int count;
            // Null-safe comparison. Any status other than success skips the count update but still
            // finishes with RESULT_OK below.
            if (Intrinsics.areEqual((Object) result.getStatus(), (Object) "success")) {
                Ref.IntRef tradeCount = new Ref.IntRef();
                tradeCount.element = 0;
                try {
                    String message = result.getMessage();
                    // Example: message "12" gives 12, and a null message gives 0.
                    count = message != null ? Integer.parseInt(message) : 0;
                } catch (Exception e) {
                    // a non-numeric message leaves the count at zero
                    count = tradeCount.element;
                }
                tradeCount.element = count;
                // Zero is not written, so a zero or unparsable count leaves the stored value
                // unchanged. A negative number would still be written.
                if (tradeCount.element != 0) {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new SetTradeCountTransaction(tradeCount));
                    } finally {
                        // Closed in finally so the Realm instance opened above is released even if
                        // the transaction throws.
                        realm.close();
                    }
                }
            }
            this.activity.setResult(-1);
            this.activity.finish();
            // The overlay is hidden after finish is requested; finish only schedules destruction,
            // so the view can still be reached here.
            FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.progress_view);
            frameLayout.setVisibility(8);
        }
    }

    static final class ErrorConsumer implements Consumer<Throwable> {
        final SteamInventoryActivity activity;

        ErrorConsumer(SteamInventoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable th) {
            // Finishes without setResult, so the caller sees the default canceled result.
            this.activity.finish();
            FrameLayout frameLayout = (FrameLayout) this.activity.findCachedViewById(R.id.progress_view);
            frameLayout.setVisibility(8);
        }
    }

    static final class CloseClickListener implements View.OnClickListener {
        final SteamInventoryActivity activity;

        CloseClickListener(SteamInventoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            this.activity.syncTradeCount();
        }
    }

    // Looks up views by id and caches them.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A view that findViewById can't find is stored as null, so it is looked up again on every
        // call.
        if (view == null) {
            View foundView = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), foundView);
            return foundView;
        }
        return view;
    }

    // Asks the server for the tradable skin count, stores it and closes the screen.
    public final void syncTradeCount() {
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(R.id.progress_view);
        // 0 is VISIBLE; the overlay stays up until one of the consumers hides it.
        frameLayout.setVisibility(0);
        // Each call starts a new request, so pressing back or close twice subscribes twice.
        new TradeRepository().updateItems().subscribe(new ResultConsumer(this), new ErrorConsumer(this));
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it waits for the sync to succeed or fail.
        syncTradeCount();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_steam_inventory);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] formatArgs = new Object[1];
        Profile.Companion companion = Profile.Companion;
        Profile profile = companion.get();
        // With no profile or no user, the format argument stays null.
        User user = profile != null ? profile.getUser() : null;
        String steamId = null;
        if (user != null) {
            steamId = user.getSteamId();
        }
        formatArgs[0] = steamId;
        String settingsUrl = String.format(this.settingsUrlTemplate, Arrays.copyOf(formatArgs, formatArgs.length));
        WebView webView = (WebView) findCachedViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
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
        ((WebView) findCachedViewById(R.id.web_view)).loadUrl(settingsUrl);
        WebView webView5 = (WebView) findCachedViewById(R.id.web_view);
        webView5.setWebViewClient(new SteamWebViewClient());
        ((FrameLayout) findCachedViewById(R.id.close)).setOnClickListener(new CloseClickListener(this));
    }
}
